// Stand-in for MarkdownView (br.tiagohm.markdownview), which no registry here serves: a plain GitHub-like style.
package br.tiagohm.markdownview.css.styles;

import br.tiagohm.markdownview.css.StyleSheet;

public class Github implements StyleSheet {
    @Override
    public String toCss() {
        // A few rules only; the library's Github style has many more.
        return "body{font-family:sans-serif;font-size:15px;line-height:1.5;color:#24292e;padding:0 8px;}"
                + "h1,h2,h3{border-bottom:1px solid #eaecef;padding-bottom:.3em;}code{background:#f6f8fa;}";
    }
}
