/*
 * getInstance builds the single instance on first use, under the class lock, and fills it from
 * SchoolWebConfig.all. clearCache drops it, so the next call builds a fresh list. getList ignores
 * its key and returns a new empty list each time.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.model.WebJs;
import com.fenbetra.yuh.lzu.model.config.SchoolWebData;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's configuration, held in memory: the school sites (SchoolWebConfig). No server list is in the
 * first commit, so the keyed lists (6: web block rules) are empty.
 */
public final class RemoteConfig {
    private static RemoteConfig instance;
    private List<SchoolWebData> schoolWebDataList;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
            instance.schoolWebDataList = SchoolWebConfig.all();
        }
        return instance;
    }

    public List<SchoolWebData> getSchoolWebDataList() {
        return schoolWebDataList;
    }

    public static List<WebJs> getList(int key) {
        return new ArrayList<>();
    }

    public static synchronized void clearCache() {
        instance = null;
    }
}
