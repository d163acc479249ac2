// Stand-in for the stored priority mapping; hands on to datatransport's PriorityMapping.
package f1;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class a_2 {

    public static Priority b(int value) {
        return PriorityMapping.valueOf(value);
    }
}
