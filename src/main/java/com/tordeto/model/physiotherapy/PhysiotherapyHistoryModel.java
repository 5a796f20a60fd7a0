package com.tordeto.model.physiotherapy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The physiotherapy bookings list; each booking travels to the detail screen as a Parcelable.
 */
public class PhysiotherapyHistoryModel {

    private ArrayList<BookingModel> bookings;

    public ArrayList<BookingModel> getBookings() {
        return bookings;
    }

    public void setBookings(ArrayList<BookingModel> bookings) {
        this.bookings = bookings;
    }

    public static class BookingModel implements Parcelable {
        private String bookingId;
        private String partnerId;
        private String categoryId;
        private String status;
        private MemberDetails memberDetails;
        private AppointmentDetails appointmentDetails;

        public BookingModel() {
        }

        protected BookingModel(Parcel in) {
            bookingId = in.readString();
            partnerId = in.readString();
            categoryId = in.readString();
            status = in.readString();
            if (in.readInt() != 0) {
                memberDetails = new MemberDetails();
                memberDetails.name = in.readString();
                memberDetails.city = in.readString();
            }
            if (in.readInt() != 0) {
                appointmentDetails = new AppointmentDetails();
                appointmentDetails.appointmentDate = in.readString();
            }
        }

        public static final Creator<BookingModel> CREATOR = new Creator<BookingModel>() {
            @Override
            public BookingModel createFromParcel(Parcel in) {
                return new BookingModel(in);
            }

            @Override
            public BookingModel[] newArray(int size) {
                return new BookingModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bookingId);
            dest.writeString(partnerId);
            dest.writeString(categoryId);
            dest.writeString(status);
            dest.writeInt(memberDetails != null ? 1 : 0);
            if (memberDetails != null) {
                dest.writeString(memberDetails.name);
                dest.writeString(memberDetails.city);
            }
            dest.writeInt(appointmentDetails != null ? 1 : 0);
            if (appointmentDetails != null) dest.writeString(appointmentDetails.appointmentDate);
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public MemberDetails getMemberDetails() {
            return memberDetails;
        }

        public AppointmentDetails getAppointmentDetails() {
            return appointmentDetails;
        }
    }

    public static class MemberDetails {
        private String name;
        private String city;

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }
    }

    public static class AppointmentDetails {
        private String appointmentDate;

        public String getAppointmentDate() {
            return appointmentDate;
        }
    }
}
