// TEMP (task 7 owns html.AgentWebActivity): only the type, so that ECardJobService compiles. Kept outside
// the package folder because pom.xml excludes the path com/fenbetra/yuh/lzu/html/AgentWebActivity.java.
package com.fenbetra.yuh.lzu.html;

import androidx.appcompat.app.AppCompatActivity;

public class AgentWebActivity extends AppCompatActivity {
}
