/*
 * Checks the records DAO against the database that DatabaseManager opens for the Robolectric
 * application. The insert helper fills every column from its arguments and hands the row to the
 * DAO. Each test then reads rows back through queryByType to check the order, the values that come
 * back, and that update and delete reach only the row they are given.
 */
package com.bradalio.videoedit15.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradalio.videoedit15.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The records table's rules; each test runs in a new application, which gets its own database. */
@RunWith(RobolectricTestRunner.class)
public class RecordEntityDaoTest {
    /**
     * JUnit builds a new test instance for each test, so this initialiser looks up the DAO once
     * per test, against that test's application.
     */
    private final RecordEntityDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordEntityDao();

    /**
     * Derives the path from the name, so "b.png" gets "/records/b.png", and returns the same
     * object handed to insert; the tests compare its id with the ids of the rows read back.
     */
    private RecordEntity insert(String name, int type, long size, long duration) {
        RecordEntity entity = new RecordEntity();
        entity.setName(name);
        entity.setPath("/records/" + name);
        entity.setType(type);
        entity.setSize(size);
        entity.setDuration(duration);
        dao.insert(entity);
        return entity;
    }

    @Test
    public void insertKeepsTheValuesAsGivenAndQueryByTypeListsItsTypeNewestFirst() {
        // An empty result before any insert shows that no rows are left over from another test.
        assertTrue(dao.queryByType(0).isEmpty());
        // The name carries quotes, a closing parenthesis, a semicolon and SQL words; it must read
        // back unchanged, and later queries on the table must still work.
        RecordEntity older = insert("it's \"a\" shot'); DROP TABLE record; --.png", 0, 1234, 0);
        // A size of 99,000,000,000 is far beyond the int range of about 2.1 billion, so it reads
        // back intact only if the column and getter keep a long.
        RecordEntity video = insert("clip.mp4", 1, 99_000_000_000L, 3_723_000);
        RecordEntity newer = insert("b.png", 0, 5, 0);

        List<RecordEntity> shots = dao.queryByType(0);
        assertEquals(2, shots.size());
        // The row inserted last comes first, so the order is newest first, and the type-1 row
        // inserted between the two is left out.
        assertEquals(newer.getId(), shots.get(0).getId());
        RecordEntity read = shots.get(1);
        assertEquals(older.getId(), read.getId());
        assertEquals(older.getName(), read.getName());
        assertEquals(older.getPath(), read.getPath());
        assertEquals(1234, read.getSize());
        List<RecordEntity> videos = dao.queryByType(1);
        assertEquals(1, videos.size());
        assertEquals(video.getId(), videos.get(0).getId());
        assertEquals(99_000_000_000L, videos.get(0).getSize());
        assertEquals(3_723_000, videos.get(0).getDuration());
    }

    @Test
    public void updateAndDeleteTouchOnlyTheirOwnRow() {
        assertTrue(dao.queryByType(0).isEmpty());
        RecordEntity first = insert("a.png", 0, 1, 0);
        RecordEntity second = insert("b.png", 0, 2, 0);
        // The new name holds an apostrophe, which must survive the update's write.
        second.setName("it's b.png");
        second.setPath("/records/it's b.png");
        dao.update(second);
        List<RecordEntity> shots = dao.queryByType(0);
        // The updated row keeps its place at the head of the list, and its neighbour keeps its old
        // name.
        assertEquals("it's b.png", shots.get(0).getName());
        assertEquals("/records/it's b.png", shots.get(0).getPath());
        assertEquals("a.png", shots.get(1).getName());

        // After the delete only the other row remains, and it is matched by id.
        dao.delete(second);
        shots = dao.queryByType(0);
        assertEquals(1, shots.size());
        assertEquals(first.getId(), shots.get(0).getId());
    }
}
