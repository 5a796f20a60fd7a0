/*
 * Writes a TranscationHistory into an Android Parcel and rebuilds it, wrapping the instance so it
 * can pass through Parcelable APIs. write and read walk the same fixed sequence of fields, so both
 * must keep identical order and types: one mismatch shifts every value after it. Both share an
 * IdentityCollection that maps each object to an int key, so an instance seen again is emitted
 * only as its key. Private model fields are reached by name through InjectionUtil, while
 * package-visible fields are read and assigned directly.
 */
package com.tordeto.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordeto.helper.ItemListParcelConverter;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TranscationHistory$$Parcelable implements Parcelable, ParcelWrapper<TranscationHistory> {

    /**
     * The wrapped model instance, set by the constructor and returned unchanged by getParcel.
     */
    private TranscationHistory transcationHistory;

    /**
     * The platform calls this to unparcel. Each createFromParcel starts a fresh
     * IdentityCollection, so identity keys resolve only within one top-level read.
     */
    public static final Creator<TranscationHistory$$Parcelable> CREATOR = new Creator<TranscationHistory$$Parcelable>() {
        @Override
        public TranscationHistory$$Parcelable createFromParcel(Parcel parcel) {
            return new TranscationHistory$$Parcelable(TranscationHistory$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TranscationHistory$$Parcelable[] newArray(int size) {
            return new TranscationHistory$$Parcelable[size];
        }
    };

    public TranscationHistory$$Parcelable(TranscationHistory history) {
        transcationHistory = history;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityCollection per call limits identity sharing to this one object graph,
        // matching the fresh collection that CREATOR uses on the reading side.
        write(transcationHistory, parcel, i, new IdentityCollection());
    }

    public static void write(TranscationHistory history, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey gives -1 when this instance has not been written yet in this collection.
        // Otherwise only the earlier key is emitted, with no fields, and read maps that key back
        // to the instance it already built.
        int existingKey = identityCollection.getKey(history);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
        } else {
            // put registers the instance and returns its new key. That key is written before any
            // field so read can tell a fresh object from a back-reference.
            parcel.writeInt(identityCollection.put(history));
            // labTestList goes through the same converter named in the model's property
            // annotation, so both directions stay symmetric. The field is private, so it is
            // fetched by name.
            new ItemListParcelConverter().toParcel(InjectionUtil.getField(new InjectionUtil.GenericType<ArrayList<LabTest>>(), TranscationHistory.class, history, "labTestList"), parcel);
            parcel.writeInt(history.amount_payable_by_maxbupa);
            // A null report list is encoded as the count -1, which is distinct from an empty
            // list's 0, so read can restore null. For ["a", "b"] the stream gets 2, then "a", then
            // "b".
            if (InjectionUtil.getField(new InjectionUtil.GenericType<ArrayList<String>>(), TranscationHistory.class, history, "report_url") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<ArrayList<String>>(), TranscationHistory.class, history, "report_url").size());
                for (String report_url : InjectionUtil.getField(new InjectionUtil.GenericType<ArrayList<String>>(), TranscationHistory.class, history, "report_url")) {
                    parcel.writeString(report_url);
                }
            }
            parcel.writeFloat(history.rating);
            parcel.writeString(history.appointment_id);
            parcel.writeInt(history.discount);
            // Each string-named field must match a private field in TranscationHistory exactly.
            // Renaming one there breaks parcelling at runtime, not at compile time.
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "slot"));
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "type"));
            parcel.writeString(history.doctor_id);
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "createdAt"));
            parcel.writeString(history.appointment_type);
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "group_order_id"));
            parcel.writeInt(history.amount_payable_by_you);
            parcel.writeString(history.uhid);
            parcel.writeString(history.doctor_name);
            parcel.writeString(history.test_id);
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "updatedAt"));
            parcel.writeInt(history.test_price);
            parcel.writeInt(history.image);
            parcel.writeString(history.appointment_time);
            parcel.writeString(history.address);
            parcel.writeString(history.practice_name);
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "locality"));
            // The boolean travels as an int: 1 for true, 0 for false.
            parcel.writeInt(history.active ? 1 : 0);
            parcel.writeInt(history.mrp);
            parcel.writeInt(history.offered_price);
            parcel.writeString(history.actionType);
            parcel.writeString(history.practice_id);
            parcel.writeString(history.establishment_id);
            parcel.writeString(history.name);
            parcel.writeInt(history.viewType);
            parcel.writeString(history.mobile_number);
            parcel.writeString(InjectionUtil.getField(String.class, TranscationHistory.class, history, "test_name"));
            parcel.writeString(history.status);
        }
    }

    @Override
    public TranscationHistory getParcel() {
        return transcationHistory;
    }

    public static TranscationHistory read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is always an identity key. It is either freshly assigned by write or a
        // back-reference to an instance met earlier in this stream.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled points back to an object still being
            // built, so read throws instead of returning a half-built instance.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TranscationHistory) identityCollection.get(identity);
        } else {
            // The key is reserved and the empty instance stored under it before any field is read,
            // so nested reads see it as in progress. At the end the instance is also stored under
            // the key read from the stream, so later back-references to that key return it.
            int key = identityCollection.reserve();
            TranscationHistory history = new TranscationHistory();
            identityCollection.put(key, history);
            InjectionUtil.setField(TranscationHistory.class, history, "labTestList", ((ArrayList) new ItemListParcelConverter().fromParcel(parcel)));
            history.amount_payable_by_maxbupa = parcel.readInt();
            ArrayList<String> report_url;
            // A count below zero restores null, matching write's -1 marker. Zero gives an empty
            // list, and a positive count such as 2 reads exactly two strings in order.
            int count = parcel.readInt();
            if (count < 0) {
                report_url = null;
            } else {
                report_url = new ArrayList<String>(count);
                for (int i = 0; i < count; i++) {
                    report_url.add(parcel.readString());
                }
            }
            InjectionUtil.setField(TranscationHistory.class, history, "report_url", report_url);
            history.rating = parcel.readFloat();
            history.appointment_id = parcel.readString();
            history.discount = parcel.readInt();
            InjectionUtil.setField(TranscationHistory.class, history, "slot", parcel.readString());
            InjectionUtil.setField(TranscationHistory.class, history, "type", parcel.readString());
            history.doctor_id = parcel.readString();
            InjectionUtil.setField(TranscationHistory.class, history, "createdAt", parcel.readString());
            history.appointment_type = parcel.readString();
            InjectionUtil.setField(TranscationHistory.class, history, "group_order_id", parcel.readString());
            history.amount_payable_by_you = parcel.readInt();
            history.uhid = parcel.readString();
            history.doctor_name = parcel.readString();
            history.test_id = parcel.readString();
            InjectionUtil.setField(TranscationHistory.class, history, "updatedAt", parcel.readString());
            history.test_price = parcel.readInt();
            history.image = parcel.readInt();
            history.appointment_time = parcel.readString();
            history.address = parcel.readString();
            history.practice_name = parcel.readString();
            InjectionUtil.setField(TranscationHistory.class, history, "locality", parcel.readString());
            // Any value other than 1 becomes false.
            history.active = parcel.readInt() == 1;
            history.mrp = parcel.readInt();
            history.offered_price = parcel.readInt();
            history.actionType = parcel.readString();
            history.practice_id = parcel.readString();
            history.establishment_id = parcel.readString();
            history.name = parcel.readString();
            history.viewType = parcel.readInt();
            history.mobile_number = parcel.readString();
            InjectionUtil.setField(TranscationHistory.class, history, "test_name", parcel.readString());
            history.status = parcel.readString();
            identityCollection.put(identity, history);
            return history;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
