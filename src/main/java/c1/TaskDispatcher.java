/*
 * Bundles several unrelated callbacks into one class, and the kind passed to the constructor
 * chooses which branch apply and c run. apply has three uses: it reads from an SQLite database the
 * transport contexts that have at least one row in events, it reports whether a cursor has rows,
 * or it serializes a protobuf message to bytes. c passes a component container to one of two
 * Firebase registrar factories. The insets listener ignores kind and hands off to InsetsHelper.
 */
package c1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.pririlin.ThePoliceAct1861.InsetsHelper;

import java.io.IOException;
import java.util.ArrayList;

import x2.x_2;

public final class TaskDispatcher implements i_2, OnApplyWindowInsetsListener, K2.e_2, x_2, S0.d_2 {

    /**
     * Set once in the constructor and read by both switches, so an instance's behaviour is fixed
     * when it is created.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // The join against events plus distinct lists each context once, however many
                // events point at it; contexts with no events are left out.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList<TransportContext> list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // Priority is stored as an int and turned back into its enum value through
                        // PriorityMapping.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text; a null column stays null instead of
                        // being decoded.
                        builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
                        list.add(builder.build());
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            case 1:
                // A cursor with any rows gives TRUE; an empty cursor gives FALSE.
                if (((Cursor) obj).getCount() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                MessageLite message = (MessageLite) obj;
                try {
                    int size = message.getSerializedSize();
                    // The buffer is sized to exactly the serialized size, so a correct write fills
                    // it completely.
                    byte[] bytes = new byte[size];
                    CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                    message.writeTo(output);
                    // Zero space left shows writeTo produced exactly the predicted byte count; for
                    // example, 12 bytes predicted and 12 written leaves 0.
                    if (output.spaceLeft() == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // IOException is wrapped unchecked because apply cannot declare checked
                    // exceptions.
                    throw new RuntimeException("Serializing " + MessageLite.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every kind gives the same result here.
        return InsetsHelper.padBySystemBars(view, insets);
    }

    @Override
    public Object c(E.e_2 container) {
        switch (this.kind) {
            // Only kind 3 reaches the installations registrar; every other kind, including 0 and
            // 1, goes to the performance registrar.
            case 3:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                return FirebasePerfRegistrar.a(container);
        }
    }
}
