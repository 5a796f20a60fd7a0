/*
 * Callbacks a hospital-list view implements: it receives hospitals with their count, state and
 * city, hides progress, and fetches other hospitals.
 */
package com.tordeto.mvp.view;

import com.tordeto.network.model.Hospital;

import java.util.List;

public interface HospitalView extends BaseView {
    public void setHospitalList(List<Hospital> hospitalList, int numberOfhospital, Integer state, String city);

    void hideProgressBar();

    void fetchOtherHospitals();

}
