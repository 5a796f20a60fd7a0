/*
 * Wraps the response's "Member" array. getMember builds a fresh list of only the entries whose
 * getMemberStatus is true. getMemberAll hands back the stored list itself, inactive entries
 * included.
 */
package com.tordeto.network.model.policy_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.helper.ItemListParcelConverter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class MEMBERS {
    @SerializedName("Member")
    @Expose
    @ParcelPropertyConverter(ItemListParcelConverter.class)
    List<Member> member = null;

    /**
     * Bound to no JSON key and filled only through setAdultMember. Its getter swaps null for a new
     * empty list.
     */
    private List<Member> adultMember = null;

    public List<Member> getAdultMember() {
        return adultMember == null ? new ArrayList<>() : adultMember;
    }

    public void setAdultMember(List<Member> adultMember) {
        this.adultMember = adultMember;
    }

    public List<Member> getMember() {
        List<Member> activeMembers = new ArrayList<>();
        // If "Member" was absent and setMember was never called, this.member is null and the loop
        // throws NullPointerException.
        for (Member member : this.member) {
            if (member.getMemberStatus()) {
                activeMembers.add(member);
            }
        }
        return activeMembers;
    }

    public List<Member> getMemberAll() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }


}
