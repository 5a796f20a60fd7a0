package com.tordeto.model.ambulance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The ambulance bookings list; each booking travels to the detail screen as a Parcelable.
 */
public class AmbulanceHistoryModel {

    private ArrayList<BookingModel> bookings = new ArrayList<>();

    public ArrayList<BookingModel> getBookings() {
        return bookings == null ? new ArrayList<>() : bookings;
    }

    public void setBookings(ArrayList<BookingModel> bookings) {
        this.bookings = bookings;
    }

    public static class BookingModel implements Parcelable {
        private String bookingId;
        private String partnerId;
        private String categoryId;
        private String asId;
        private String bookingDisplayDateTime;
        private boolean isDetailAvailable;
        private BookingStatus bookingStatus;
        private MemberDetails memberDetails;
        private ServiceDetails serviceDetails;

        public BookingModel() {
        }

        protected BookingModel(Parcel in) {
            bookingId = in.readString();
            partnerId = in.readString();
            categoryId = in.readString();
            asId = in.readString();
            bookingDisplayDateTime = in.readString();
            isDetailAvailable = in.readInt() != 0;
            if (in.readInt() != 0) {
                bookingStatus = new BookingStatus();
                bookingStatus.status = in.readString();
            }
            if (in.readInt() != 0) {
                memberDetails = new MemberDetails();
                memberDetails.name = in.readString();
            }
            if (in.readInt() != 0) {
                serviceDetails = new ServiceDetails();
                if (in.readInt() != 0) {
                    serviceDetails.service = AmbulanceServiceResponse.Services.CREATOR.createFromParcel(in);
                }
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
            dest.writeString(asId);
            dest.writeString(bookingDisplayDateTime);
            dest.writeInt(isDetailAvailable ? 1 : 0);
            dest.writeInt(bookingStatus != null ? 1 : 0);
            if (bookingStatus != null) dest.writeString(bookingStatus.status);
            dest.writeInt(memberDetails != null ? 1 : 0);
            if (memberDetails != null) dest.writeString(memberDetails.name);
            dest.writeInt(serviceDetails != null ? 1 : 0);
            if (serviceDetails != null) {
                dest.writeInt(serviceDetails.service != null ? 1 : 0);
                if (serviceDetails.service != null) serviceDetails.service.writeToParcel(dest, flags);
            }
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

        public String getAsId() {
            return asId;
        }

        public String getBookingDisplayDateTime() {
            return bookingDisplayDateTime;
        }

        public boolean isDetailAvailable() {
            return isDetailAvailable;
        }

        public BookingStatus getBookingStatus() {
            return bookingStatus;
        }

        public MemberDetails getMemberDetails() {
            return memberDetails;
        }

        public ServiceDetails getServiceDetails() {
            return serviceDetails;
        }
    }

    public static class BookingStatus {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class MemberDetails {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ServiceDetails {
        private AmbulanceServiceResponse.Services service;

        public AmbulanceServiceResponse.Services getService() {
            return service;
        }
    }
}
