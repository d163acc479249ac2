// Stand-in for the transport context builder; it builds datatransport's real TransportContext.
package A2;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class c_2 {

    private String backendName;
    /** Extras. */
    public byte[] c;
    public Priority d = Priority.DEFAULT;

    public void E(String backendName) {
        this.backendName = backendName;
    }

    public TransportContext h() {
        return TransportContext.builder().setBackendName(backendName).setExtras(c).setPriority(d).build();
    }
}
