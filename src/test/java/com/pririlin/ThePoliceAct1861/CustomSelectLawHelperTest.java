/*
 * Checks the natural order of CustomSelectLawHelper by sorting three entries. The order follows
 * strDisplayName and is case-sensitive, so capitalised names come before lower-case ones.
 */
package com.pririlin.ThePoliceAct1861;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CustomSelectLawHelperTest {

    @Test
    public void sortsByDisplayNameUpperCaseFirst() {
        List<CustomSelectLawHelper> laws = Arrays.asList(new CustomSelectLawHelper("b", "arms act"),
                new CustomSelectLawHelper("c", "Police Act"), new CustomSelectLawHelper("a", "Evidence Act"));
        // Arrays.asList gives a fixed-size list that can still be sorted in place.
        Collections.sort(laws);
        assertEquals("Evidence Act", laws.get(0).strDisplayName);
        assertEquals("Police Act", laws.get(1).strDisplayName);
        assertEquals("arms act", laws.get(2).strDisplayName);
    }
}
