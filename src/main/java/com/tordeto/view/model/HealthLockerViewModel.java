/*
 * Declares a ViewModel that holds no state and defines no behaviour.
 */
package com.tordeto.view.model;

import androidx.lifecycle.ViewModel;

public class HealthLockerViewModel extends ViewModel {

    public HealthLockerViewModel() {

    }
}
