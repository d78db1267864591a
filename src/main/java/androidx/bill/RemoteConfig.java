package androidx.bill;

import com.fenbetra.yuh.lzu.model.WebJs;
import com.fenbetra.yuh.lzu.model.config.SchoolWebData;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's configuration lists, held in memory: the school sites (from SchoolWebConfig) and, by key,
 * other lists such as the web block rules (key 6), empty until set.
 */
public final class RemoteConfig {
    private static RemoteConfig instance;
    private static final java.util.Map<Integer, List<?>> lists = new java.util.HashMap<>();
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

    public static synchronized List<?> getList(int key) {
        List<?> list = lists.get(key);
        return list == null ? new ArrayList<WebJs>() : list;
    }

    public static synchronized void set(int key, List<?> list) {
        lists.put(key, list);
    }

    public static synchronized void clearCache() {
        lists.clear();
        instance = null;
    }
}
