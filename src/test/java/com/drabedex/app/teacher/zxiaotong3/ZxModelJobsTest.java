package com.drabedex.app.teacher.zxiaotong3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity;
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController;
import com.drabedex.app.teacher.zxiaotong3.module.db.NotesEditedDBEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the zxiaotong3 model layer that the jobs rest on (JOBS.md 35: the observation-record
 * draft kept in the local greenDAO database).
 */
@RunWith(RobolectricTestRunner.class)
public class ZxModelJobsTest {

    /**
     * The draft is written and found again the way ObservationalNotesEditPresenter does it: one row
     * named "note_edit", looked up by that name, then updated in place.
     */
    @Test
    public void job35_observationDraftSavedAndReadBack() {
        NotesEditedDBEntityDao dao = DbController.instance().getDaoSession().getNotesEditedDBEntityDao();
        dao.deleteAll();

        NotesEditedDBEntity draft = new NotesEditedDBEntity();
        draft.setTheTitle("今天的观察记录");
        draft.setAdminName("王老师");
        draft.setAiPoshVosBean("[]");
        dao.insert(draft);

        NotesEditedDBEntity saved = dao.queryBuilder()
                .where(NotesEditedDBEntityDao.Properties.Name.eq("note_edit")).build().unique();
        assertNotNull(saved);
        assertEquals("今天的观察记录", saved.getTheTitle());
        assertEquals("王老师", saved.getAdminName());
        assertEquals("[]", saved.getAiPoshVosBean());

        saved.setTheTitle("改过的标题");
        dao.update(saved);
        NotesEditedDBEntity updated = dao.queryBuilder()
                .where(NotesEditedDBEntityDao.Properties.Name.eq("note_edit")).build().unique();
        assertEquals("改过的标题", updated.getTheTitle());
        assertEquals(1, dao.count());
    }
}
