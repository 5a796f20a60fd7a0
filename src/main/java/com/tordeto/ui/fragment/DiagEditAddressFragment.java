/*
 * A fragment hosted by DiagnosticsActivity that fills an address form from the activity's policy
 * detail, lets the user correct it, validates it and writes the result back to the activity.
 * onCreateView inflates the layout once, binds the views and calls updateUI with
 * updatedPolicyDetail if set, otherwise with policyDetail. For city id "100000", updateUI also
 * asks the activity's presenter for states, which arrive later through stateList and fill the
 * state spinner. Saving runs onViewClicked, then validateAddress, then an optional confirmation
 * dialog for short addresses, then setAddress. setAddress stores a new PolicyDetail on the
 * activity and leaves the screen, so state is shared with the activity through its public fields.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordeto.R;
import com.tordeto.adapter.SpinnerAdapter;
import com.tordeto.constants.Utils;
import com.tordeto.dialog.AsDialog;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.model.StateData;
import com.tordeto.mvp.view.kotlinView.AddressView;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiagEditAddressFragment extends BaseFragment implements AddressView {
    /**
     * Root view cached across onCreateView calls, so the layout is inflated and the form filled
     * only the first time; later calls return the same view with its current contents.
     */
    private View view;

    @BindView(R.id.et_flat_building)
    EditText etFlatBuilding;
    @BindView(R.id.et_locality)
    EditText etLocality;
    @BindView(R.id.et_landmark)
    EditText etLandmark;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_pincode_star)
    TextView tv_pincode_star;
    @BindView(R.id.tv_pincode)
    TextView tvPincode;
    @BindView(R.id.et_state)
    EditText etState;
    @BindView(R.id.et_pincode)
    EditText etPincode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;
    @BindView(R.id.tv_landmark)
    TextView tvLandmark;
    @BindView(R.id.spnState)
    Spinner spnState;
    Unbinder unbinder;
    boolean fromAddressDialog;
    DiagnosticsActivity diagnosticsActivityInstance;
    /**
     * State name last reported by the spinner; it replaces etState as the state when the city id
     * is "100000". It stays empty until the spinner reports a selection, and validateAddress
     * rejects empty.
     */
    String stateFromAddress = "";
    /**
     * Spinner entries: a "Select State" placeholder at index 0, followed by the states from the
     * presenter response.
     */
    List<StateData.State> state = new ArrayList<>();

    @Override
    void findView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_edit_address, container, false);
            // The flag goes on the host activity's window, not only on this fragment's view.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mContext = getActivity();
            ButterKnife.bind(this, view);
            // Form data comes only from DiagnosticsActivity; the other methods read and write its
            // fields through diagnosticsActivityInstance.
            if (getActivity() instanceof DiagnosticsActivity) {
                diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
                // setAddress leaves updatedPolicyDetail set after a save, so reopening shows the
                // edited address instead of the original policy one.
                if (diagnosticsActivityInstance.updatedPolicyDetail != null) {
                    updateUI(diagnosticsActivityInstance.updatedPolicyDetail);
                } else {
                    updateUI(diagnosticsActivityInstance.policyDetail);
                }
                if (getArguments() != null) {
                    fromAddressDialog = getArguments().getBoolean("intent_msg");
                }

            }

        }
        // The flag is static, so it is shared by all instances, and this class only ever sets it
        // to true.
        isEditAddressIsOpend = true;
        // Binding runs on every call, including when the cached view is reused, so unbinder always
        // holds the binding that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        findView(view);

        return view;
    }


    public static boolean isEditAddressIsOpend = false;

    /**
     * Presenter callback for the state request made in updateUI. It does nothing unless the
     * spinner is bound, the fragment has a context and the response holds at least one state.
     */
    @Override
    public void stateList(StateData responseState) {
        if (spnState != null && getContext() != null && responseState != null && responseState.getState() != null && responseState.getState().size() > 0) {
            StateData.State item = new StateData.State();
            item.setStateId("-1");
            item.setState("Select State");
            // The list is not cleared first, so each call inserts one more placeholder at index 0
            // and appends the states again.
            state.add(0, item);
            state.addAll(responseState.getState());

            // The placeholder entry at position 0 cannot be picked
            SpinnerAdapter adapterItem = new SpinnerAdapter(requireContext(), state) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }
            };
            spnState.setAdapter(adapterItem);
            spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the display name, not the id; if the placeholder is still selected,
                    // its name "Select State" is rejected by validateAddress.
                    stateFromAddress = state.get(position).getState();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Preselects the first entry whose name matches the activity's SELECTED_STATE,
            // ignoring case; with no match the placeholder stays selected.
            for (int i = 0; i < state.size(); i++) {
                if (diagnosticsActivityInstance.SELECTED_STATE.equalsIgnoreCase(state.get(i).getState())) {
                    spnState.setSelection(i);
                    break;
                }
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    Dialog mAddressDialog;

    /**
     * Asks the user to confirm an address whose street and locality together are shorter than 20
     * characters. OK saves through setAddress, and any other button only closes the dialog. The
     * dialog is kept in mAddressDialog so the callback can dismiss it.
     */
    private void showLengthAddressDialog() {
        mAddressDialog = AsDialog.showMessageDialog(mContext, "Details Confirmation", mContext.getResources().getString(R.string.include_house_no), false, new IDialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Object data) {
                mAddressDialog.dismiss();
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    setAddress();
                }
            }

            @Override
            public void onDialogCancel() {
            }
        }, "OK", "Cancel");
        mAddressDialog.show();
    }


    /**
     * Fills the form from policyDetail and from the activity's selected partner, city, state and
     * pincode, and decides which fields are editable. Pincode editability and star visibility are
     * set first by partner, but both city branches below set them again, so the city branch
     * decides the final state.
     */
    private void updateUI(PolicyDetail policyDetail) {

        if (diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9002")) {
            etPincode.setEnabled(true);
            tv_pincode_star.setVisibility(View.VISIBLE);
        } else {
            etPincode.setEnabled(false);
            tv_pincode_star.setVisibility(View.GONE);
        }

        // In the visit flow with a selectedLocation other than 0, street and locality are filled
        // only once updatedPolicyDetail holds a street; otherwise they keep their current text.
        if (diagnosticsActivityInstance.IS_VISIT_FLOW) {
            if (diagnosticsActivityInstance.selectedLocation == 0) {
                etFlatBuilding.setText((policyDetail.getAddress1()));
                etLocality.setText((policyDetail.getLocality()));
            } else {
                if (diagnosticsActivityInstance.updatedPolicyDetail != null &&
                        diagnosticsActivityInstance.updatedPolicyDetail.getAddress1() != null) {
                    etFlatBuilding.setText((policyDetail.getAddress1()));
                    etLocality.setText((policyDetail.getLocality()));
                }

            }
        } else {
            etFlatBuilding.setText((policyDetail.getAddress1()));
            etLocality.setText((policyDetail.getLocality()));
        }

        // City id "100000": the state comes from a spinner loaded through the presenter, the city
        // is typed by the user, and the pincode is prefilled and locked. For the city "REST OF
        // INDIA", city and pincode are cleared and the pincode is unlocked.
        if (diagnosticsActivityInstance.selectedCityObject != null && diagnosticsActivityInstance.selectedCityObject.getCityId() != null && diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase("100000")) {
            ((DiagnosticsActivity) requireActivity()).diagnosticPresenter.setAddressView(this);
            ((DiagnosticsActivity) requireActivity()).diagnosticPresenter.getStateList();

            tv_pincode_star.setVisibility(View.VISIBLE);

            spnState.setVisibility(View.VISIBLE);
            etState.setVisibility(View.GONE);

            etCity.setEnabled(true);
            etPincode.setEnabled(false);
            etState.setEnabled(false);

            spnState.getBackground().setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.SRC_ATOP);

            etCity.setText(diagnosticsActivityInstance.SELECTED_CITY);

            etPincode.setText(diagnosticsActivityInstance.SELECTED_PINCODE);



            // Exact, case-sensitive comparison, unlike the equalsIgnoreCase checks elsewhere in
            // this class.
            if(diagnosticsActivityInstance.SELECTED_CITY.equals("REST OF INDIA")){
                etCity.getText().clear();
                etPincode.setEnabled(true);
                etPincode.getText().clear();
            }

        }else {
            // Other cities: city and state are shown read-only from the activity's selection. The
            // pincode is unlocked and cleared only when the selected pincode is "123456";
            // otherwise it is locked.
            tv_pincode_star.setVisibility(View.VISIBLE);

            etCity.setEnabled(false);
            etState.setEnabled(false);
            spnState.setVisibility(View.GONE);
            etState.setVisibility(View.VISIBLE);
            etCity.setText(diagnosticsActivityInstance.SELECTED_CITY);
            etState.setText(diagnosticsActivityInstance.SELECTED_STATE);
            etPincode.setText((diagnosticsActivityInstance.SELECTED_PINCODE));

            if (diagnosticsActivityInstance.SELECTED_PINCODE.equalsIgnoreCase("123456")) {
                etPincode.setEnabled(true);
                etPincode.getText().clear();
            } else {
                etPincode.setEnabled(false);
            }

        }


        // A non-empty pincode on the policy detail overrides whatever either branch put in the
        // field, including the cleared "123456" case.
        if (policyDetail.getPincode() != null && !policyDetail.getPincode().isEmpty()) {
            etPincode.setText(policyDetail.getPincode());
        }

        etEmail.setText(policyDetail.getSelectedEmail());
        etMobileNumber.setText(policyDetail.getSelectedMobile());
        if (policyDetail.getLandmark() != null) {
            etLandmark.setText((policyDetail.getLandmark()));
        }
        // City and state stay one line tall and scroll their text inside that line instead of
        // growing.
        etCity.setScroller(new Scroller(mContext));
        etCity.setMaxLines(1);
        etCity.setVerticalScrollBarEnabled(true);
        etCity.setMovementMethod(new ScrollingMovementMethod());

        etState.setScroller(new Scroller(mContext));
        etState.setMaxLines(1);
        etState.setVerticalScrollBarEnabled(true);
        etState.setMovementMethod(new ScrollingMovementMethod());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, but the cached view field survives, so a later onCreateView
        // reuses that view and binds again.
        unbinder.unbind();
    }

    /**
     * Save handler. It reads and trims the fields, taking the state from the spinner choice for
     * city id "100000" and from etState otherwise. It then validates and either saves at once or
     * asks first.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        String address = Objects.requireNonNull(etFlatBuilding.getText()).toString().trim();
        String locality = Objects.requireNonNull(etLocality.getText()).toString().trim();
        String landmark = Objects.requireNonNull(etLandmark.getText()).toString().trim();
        String city = Objects.requireNonNull(etCity.getText()).toString().trim();

        String state;

        if (diagnosticsActivityInstance.selectedCityObject != null && diagnosticsActivityInstance.selectedCityObject.getCityId() != null && diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase("100000")) {
            state = stateFromAddress;
        } else {
            state = Objects.requireNonNull(etState.getText()).toString().trim();
        }

        String mobNo = Objects.requireNonNull(etMobileNumber.getText()).toString().trim();
        String email = Objects.requireNonNull(etEmail.getText()).toString().trim();

        if (validateAddress(address, locality, landmark, city, state, mobNo, etPincode.getText().toString().trim(), email)) {
            // A short address is confirmed with the user before saving
            if (address.length() + locality.length() < 20) {
                showLengthAddressDialog();
            } else {
                setAddress();
            }

        }

    }


    /**
     * Checks the fields in a fixed order and shows a toast for the first failure only, returning
     * false; it returns true only if every check passes. Locality is checked only while visible.
     * The pincode emptiness check depends on visibility, but the length check always runs, so an
     * empty pincode fails as shorter than 6 characters even when hidden.
     */
    private boolean validateAddress(String address, String locality, String landmark, String city, String state, String mobNo, String pincode, String email) {

        if (address.isEmpty()) {
            showToast(getString(R.string.please_enter) + " address details.", view);
            return false;
        } else if (Utils.isEmoji(address) || Utils.onlySpecialCharacters(address)) {
            showToast(getString(R.string.please_enter) + " correct Street.", view);
            return false;
        } else if (etLocality.getVisibility() == View.VISIBLE && locality.isEmpty()) {
            showToast(getString(R.string.please_enter) + " locality.", view);
            return false;
        } else if (etLocality.getVisibility() == View.VISIBLE && Utils.isEmoji(locality)) {
            showToast(getString(R.string.please_enter) + " correct locality.", view);
            return false;
        } else if (landmark.isEmpty()) {
            showToast(getString(R.string.please_enter) + " landmark.", view);
            return false;
        } else if (Utils.isEmoji(landmark) || Utils.onlySpecialCharacters(landmark)) {
            showToast(getString(R.string.please_enter) + " correct landmark.", view);
            return false;
        } else if (city.isEmpty()) {
            showToast(getString(R.string.please_enter) + " city.", view);
            return false;
        } else if (state.isEmpty() || state.equalsIgnoreCase("Select State")) {
            showToast(getString(R.string.please_enter) + " state.", view);
            return false;
        } else if (mobNo.isEmpty()) {
            showToast(getString(R.string.please_enter) + " Mobile Number.", view);
            return false;
        } else if (mobNo.length() != 10) {
            showToast("Mobile number should be 10 digits.", view);
            return false;
        } else if (!Utility.isValidPhone(mobNo)) {
            showToast("Enter valid mobile number.", view);
            return false;
        }else if (etPincode.getVisibility() == View.VISIBLE && pincode.isEmpty()) {
            showToast(getString(R.string.please_enter) + " pincode.", view);
            return false;
        }else if (pincode.length()<6) {
            showToast("Please enter valid pincode.", view);
            return false;
        }else if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email)) {
            showToast("Please enter valid email.", view);
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Reads the fields again because it is also called from the dialog callback, which passes no
     * values. It re-checks email with Utility.isValidEmail and the mobile length; a failed check
     * only shows a toast and keeps the screen open. On success it replaces the activity's
     * updatedPolicyDetail with a new object and leaves the screen.
     */
    public void setAddress() {
        String address = Objects.requireNonNull(etFlatBuilding.getText()).toString().trim();
        String locality = Objects.requireNonNull(etLocality.getText()).toString().trim();
        String landmark = Objects.requireNonNull(etLandmark.getText()).toString().trim();
        String city = Objects.requireNonNull(etCity.getText()).toString().trim();
        String state;

        if (diagnosticsActivityInstance.selectedCityObject != null && diagnosticsActivityInstance.selectedCityObject.getCityId() != null && diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase("100000")) {
            state = stateFromAddress;
        } else {
            state = Objects.requireNonNull(etState.getText()).toString().trim();
        }

        String mobNo = Objects.requireNonNull(etMobileNumber.getText()).toString().trim();
        String email = Objects.requireNonNull(etEmail.getText()).toString().trim();
        String pincode = etPincode.getText().toString().trim();

        if (diagnosticsActivityInstance != null) {
            if (email.length() == 0) {
                showToast("Email-id is neccessory", view);
            } else if (!Utility.isValidEmail(email)) {
                showToast("Please enter valid Email-id", view);
            } else if (mobNo.length() == 0) {
                showToast("Phone number is neccessory", view);
            } else if (mobNo.length() != 10) {
                showToast("Mobile number should be 10 digits", view);
            } else {
                diagnosticsActivityInstance.updatedPolicyDetail = new PolicyDetail();

                diagnosticsActivityInstance.updatedPolicyDetail.setAddress1(address);

                // For city id "100000", the typed city and picked state also go to SELECTED_CITY
                // and SELECTED_STATE, which updateUI and the spinner preselection read next time.
                // The setters that follow are identical in both branches.
                if (diagnosticsActivityInstance.selectedCityObject != null && diagnosticsActivityInstance.selectedCityObject.getCityId() != null && diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase("100000")) {

                    diagnosticsActivityInstance.SELECTED_STATE = state;
                    diagnosticsActivityInstance.SELECTED_CITY = city;

                    diagnosticsActivityInstance.updatedPolicyDetail.setLocality(locality);
                    diagnosticsActivityInstance.updatedPolicyDetail.setCity(city);
                    diagnosticsActivityInstance.updatedPolicyDetail.setState(state);
                    diagnosticsActivityInstance.updatedPolicyDetail.setLandmark(landmark);
                    diagnosticsActivityInstance.updatedPolicyDetail.setPincode(pincode);
                    diagnosticsActivityInstance.updatedPolicyDetail.setSelectedEmail(email);
                    diagnosticsActivityInstance.updatedPolicyDetail.setSelectedMobile(mobNo);
                } else {
                    diagnosticsActivityInstance.updatedPolicyDetail.setLocality(locality);
                    diagnosticsActivityInstance.updatedPolicyDetail.setCity(city);
                    diagnosticsActivityInstance.updatedPolicyDetail.setState(state);
                    diagnosticsActivityInstance.updatedPolicyDetail.setLandmark(landmark);
                    diagnosticsActivityInstance.updatedPolicyDetail.setPincode(pincode);
                    diagnosticsActivityInstance.updatedPolicyDetail.setSelectedEmail(email);
                    diagnosticsActivityInstance.updatedPolicyDetail.setSelectedMobile(mobNo);
                }

                // Leaves the screen; the next onCreateView, or the reused view, reflects the
                // updatedPolicyDetail set above.
                requireActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard, using etLandmark as the view, before the fragment pauses.
        Utility.hideKeyboard(etLandmark, mContext);
        super.onPause();
    }
}
