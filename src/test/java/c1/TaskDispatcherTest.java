/*
 * Checks what a TaskDispatcher does for each kind number. On a database, kind 0 lists the
 * transport contexts that have events. On a cursor, kind 1 tells whether it has rows. Kind 2
 * writes a protobuf message into an array of exactly its reported size. Through c, kind 3 builds
 * FirebaseInstallations, while kind 0 builds FirebasePerformance. Each kind goes through apply, or
 * through c, with its own argument type.
 */
package c1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.FirebasePerformance;
import com.google.protobuf.MessageLite;
import com.google.protobuf.StringValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    @Test
    public void readsTheTransportContextsThatHaveEvents() {
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
            // The extras column holds Base64 text; the expected context at 180 gives the bytes 1,
            // 2 for it.
            db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, 'AQI=')");
            db.execSQL("INSERT INTO transport_contexts VALUES (2, 'log', 2, NULL)");
            db.execSQL("INSERT INTO transport_contexts VALUES (3, 'idle', 1, NULL)");
            // Context 1 has two events, context 2 has one, and context 3 has none, so only 1 and 2
            // should come back.
            db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)");

            // Comparing as sets ignores both order and a context repeated once per event, such as
            // context 1 here.
            Set<Object> contexts = new HashSet<>((List<?>) new TaskDispatcher(0).apply(db));
            Set<Object> expected = new HashSet<>();
            expected.add(TransportContext.builder().setBackendName("cct").setExtras(new byte[]{1, 2}).setPriority(Priority.DEFAULT).build());
            // Context 2 has no extras, and its stored priority 2 matches Priority.HIGHEST, just as
            // 0 matched DEFAULT above.
            expected.add(TransportContext.builder().setBackendName("log").setPriority(Priority.HIGHEST).build());
            assertEquals(expected, contexts);
        }
    }

    @Test
    public void tellsWhetherACursorHasRows() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        // The same cursor gives FALSE while empty and TRUE once it holds a single row.
        assertEquals(Boolean.FALSE, new TaskDispatcher(1).apply(cursor));
        cursor.addRow(new Object[]{1});
        assertEquals(Boolean.TRUE, new TaskDispatcher(1).apply(cursor));
    }

    @Test
    public void writesAMessageToBytesOfExactlyItsSize() {
        StringValue message = StringValue.of("Police Act");
        assertArrayEquals(message.toByteArray(), (byte[]) new TaskDispatcher(2).apply(message));
    }

    /** A message whose reported size is off by the given number of bytes. */
    private static MessageLite misreported(int by) {
        MessageLite message = StringValue.of("Police Act");
        // The proxy forwards every call to the real message except getSerializedSize, which is off
        // by `by`. Unwrapping InvocationTargetException lets the caller see the message's own
        // exception.
        return (MessageLite) Proxy.newProxyInstance(MessageLite.class.getClassLoader(), new Class<?>[]{MessageLite.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getSerializedSize")) {
                        return message.getSerializedSize() + by;
                    }
                    try {
                        return method.invoke(message, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    @Test
    public void aMisreportedSizeThrows() {
        // A size one byte too large should raise IllegalStateException. A size one byte too small
        // should raise a RuntimeException whose cause is an IOException.
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(2).apply(misreported(1)));
        RuntimeException tooShort = assertThrows(RuntimeException.class, () -> new TaskDispatcher(2).apply(misreported(-1)));
        assertTrue(tooShort.getCause() instanceof IOException);
    }

    @Test
    public void kindThreeBuildsInstallationsAndOthersPerformance() {
        // An empty container is enough, since the builders are only checked for the type they
        // return.
        E.e_2 container = new E.e_2() {
        };
        assertTrue(new TaskDispatcher(3).c(container) instanceof FirebaseInstallations);
        assertTrue(new TaskDispatcher(0).c(container) instanceof FirebasePerformance);
    }
}
