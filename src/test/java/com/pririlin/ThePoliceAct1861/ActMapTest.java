/*
 * Checks that Gson fills ActMap from the JSON keys CaseId and SectionId, and that writeToParcel
 * and CREATOR carry both numbers through a Parcel.
 */
package com.pririlin.ThePoliceAct1861;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActMapTest {

    @Test
    public void readsJsonAndTravelsInAParcel() {
        ActMap map = new Gson().fromJson("{\"CaseId\": 7, \"SectionId\": 23}", ActMap.class);
        Parcel parcel = Parcel.obtain();
        map.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel must be rewound before CREATOR
        // reads it back.
        parcel.setDataPosition(0);
        ActMap copy = ActMap.CREATOR.createFromParcel(parcel);
        assertEquals(7, copy.getCaseID());
        assertEquals(23, copy.getSectionID());
    }
}
