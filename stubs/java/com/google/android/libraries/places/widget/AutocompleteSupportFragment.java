// Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment, which the
// served Places (6.x) no longer has. It holds the members the map screens call: a search field
// that opens the library's own PlaceAutocomplete screen, then fetches the chosen place with the
// asked-for fields and hands it to the PlaceSelectionListener (errors go to its onError).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private List<String> countries = new ArrayList<>();
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private TextView searchView;

    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    AutocompletePrediction prediction = PlaceAutocomplete.getPredictionFromIntent(data);
                    if (prediction != null) fetch(prediction);
                } else if (data != null && listener != null) {
                    listener.onError(PlaceAutocomplete.getResultStatusFromIntent(data));
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        searchView = new TextView(requireContext());
        searchView.setHint("Search location");
        searchView.setPadding(32, 32, 32, 32);
        searchView.setOnClickListener(v -> launcher.launch(new PlaceAutocomplete.IntentBuilder()
                .setCountries(countries)
                .build(requireContext())));
        return searchView;
    }

    private void fetch(AutocompletePrediction prediction) {
        if (searchView != null) searchView.setText(prediction.getFullText(null));
        Places.createClient(requireContext())
                .fetchPlace(FetchPlaceRequest.newInstance(prediction.getPlaceId(), placeFields))
                .addOnSuccessListener(response -> {
                    if (listener != null) listener.onPlaceSelected(response.getPlace());
                })
                .addOnFailureListener(e -> {
                    if (listener != null) listener.onError(new Status(CommonStatusCodes.ERROR, e.getMessage()));
                });
    }

    public AutocompleteSupportFragment setCountries(String... countries) {
        this.countries = new ArrayList<>(Arrays.asList(countries));
        return this;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
