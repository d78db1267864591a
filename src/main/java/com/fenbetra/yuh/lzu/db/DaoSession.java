/*
 * Holds one DAO per entity type (CourseTime, LearnNoMobile, Score), all over a single database.
 * The constructor copies each DAO's config from the shared map, gives the copy an identity scope
 * of the requested type, builds the DAO on that copy and registers it under its entity class, so
 * the session's generic entity methods can dispatch to it. clear() empties those three identity
 * scopes.
 */
package com.fenbetra.yuh.lzu.db;

import com.fenbetra.yuh.lzu.model.CourseTime;
import com.fenbetra.yuh.lzu.model.LearnNoMobile;
import com.fenbetra.yuh.lzu.model.Score;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig courseTimeDaoConfig;
    private final DaoConfig learnNoMobileDaoConfig;
    private final DaoConfig scoreDaoConfig;

    private final CourseTimeDao courseTimeDao;
    private final LearnNoMobileDao learnNoMobileDao;
    private final ScoreDao scoreDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map. The map needs an entry for each of the three DAO classes; otherwise get
        // returns null and clone throws.
        courseTimeDaoConfig = daoConfigMap.get(CourseTimeDao.class).clone();
        courseTimeDaoConfig.initIdentityScope(type);

        learnNoMobileDaoConfig = daoConfigMap.get(LearnNoMobileDao.class).clone();
        learnNoMobileDaoConfig.initIdentityScope(type);

        scoreDaoConfig = daoConfigMap.get(ScoreDao.class).clone();
        scoreDaoConfig.initIdentityScope(type);

        courseTimeDao = new CourseTimeDao(courseTimeDaoConfig, this);
        learnNoMobileDao = new LearnNoMobileDao(learnNoMobileDaoConfig, this);
        scoreDao = new ScoreDao(scoreDaoConfig, this);

        registerDao(CourseTime.class, courseTimeDao);
        registerDao(LearnNoMobile.class, learnNoMobileDao);
        registerDao(Score.class, scoreDao);
    }
    
    /**
     * Drops the cached entities from each identity scope; rows in the database are untouched.
     */
    public void clear() {
        courseTimeDaoConfig.clearIdentityScope();
        learnNoMobileDaoConfig.clearIdentityScope();
        scoreDaoConfig.clearIdentityScope();
    }

    public CourseTimeDao getCourseTimeDao() {
        return courseTimeDao;
    }

    public LearnNoMobileDao getLearnNoMobileDao() {
        return learnNoMobileDao;
    }

    public ScoreDao getScoreDao() {
        return scoreDao;
    }

}
