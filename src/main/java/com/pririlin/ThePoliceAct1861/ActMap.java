/*
 * Holds a case id and a section id. Gson fills them from the JSON keys CaseId and SectionId, and
 * Android components pass them to each other as a Parcel.
 */
package com.pririlin.ThePoliceAct1861;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActMap implements Parcelable, Comparable<ActMap> {

    /**
     * The JSON key CaseId maps to this field; Expose keeps it when Gson serializes only exposed
     * fields.
     */
    @SerializedName("CaseId")
    @Expose
    private long CaseID;

    @SerializedName("SectionId")
    @Expose
    private long SectionID;

    public ActMap() {
    }

    @Override
    public int compareTo(ActMap other) {
        return 0;
    }

    public int describeContents() {
        return 0;
    }

    public long getCaseID() {
        return this.CaseID;
    }

    public long getSectionID() {
        return this.SectionID;
    }

    public void setCaseID(long caseID) {
        this.CaseID = caseID;
    }

    public void setSectionID(long sectionID) {
        this.SectionID = sectionID;
    }

    /**
     * Writes CaseID first and then SectionID; the Parcel constructor must read the two longs back
     * in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.CaseID);
        dest.writeLong(this.SectionID);
    }

    private ActMap(Parcel parcel) {
        this.CaseID = parcel.readLong();
        this.SectionID = parcel.readLong();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ActMap> CREATOR = new Parcelable.Creator<ActMap>() {
        public ActMap createFromParcel(Parcel parcel) {
            return new ActMap(parcel);
        }

        public ActMap[] newArray(int size) {
            return new ActMap[size];
        }
    };
}
