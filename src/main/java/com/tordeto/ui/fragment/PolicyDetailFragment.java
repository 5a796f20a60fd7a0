/*
 * Shows one insurance policy's details, fetched through ProfilePresenter, and lets the user edit
 * the email, nominee name and nominee relationship. setPolicyId, and optionally setPolicyFlag and
 * setEditEnable, must be called before the view is created, because onCreateView requests the
 * details only when an id is already set. The presenter answers through setPolicyDetails, which
 * stores the PolicyDetail and fills the form. Edit mode is switched with the host
 * ProfileActivity's edit icon and save button, which this fragment shows, hides and wires up. On
 * save, changed fields are gathered into a request map for updatePolicyDetail, and the response
 * triggers a fresh fetch.
 */
package com.tordeto.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.adapter.NomineeAndAssuredPersonAdapter;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.mvp.presenter.ProfilePresenter;
import com.tordeto.mvp.view.PolicyDetailView;
import com.tordeto.network.model.policy_detail.Contract;
import com.tordeto.network.model.policy_detail.Member;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.ui.activity.ProfileActivity;
import com.tordeto.ui.customView.TextViewMx;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements the presenter's PolicyDetailView callbacks. It also uses a custom view class with the
 * same simple name, which is why the bound fields spell out its full package.
 */
public class PolicyDetailFragment extends BaseFragment implements PolicyDetailView {
    /**
     * Each com.tordeto.ui.customView.PolicyDetailView row exposes a tvTitle label and an
     * editTextMx value field, and the code below reads and writes those two fields.
     */
    @BindView(R.id.pd_policy_holder)
    com.tordeto.ui.customView.PolicyDetailView policyHodler;
    @BindView(R.id.pd_sum_assured)
    com.tordeto.ui.customView.PolicyDetailView policySumAssured;
    @BindView(R.id.pd_policy_number)
    com.tordeto.ui.customView.PolicyDetailView policyNumber;
    @BindView(R.id.pd_premium_paid)
    com.tordeto.ui.customView.PolicyDetailView policyPremiumPaid;
    @BindView(R.id.pd_expiry_date)
    com.tordeto.ui.customView.PolicyDetailView policyExpiryDate;
    @BindView(R.id.pd_commencement_date)
    com.tordeto.ui.customView.PolicyDetailView policyCommencementDate;
    @BindView(R.id.pd_phone_no)
    com.tordeto.ui.customView.PolicyDetailView policyPhoneNo;
    @BindView(R.id.pd_email_id)
    com.tordeto.ui.customView.PolicyDetailView policyEmailId;
    @BindView(R.id.pd_nominee_relationship)
    com.tordeto.ui.customView.PolicyDetailView nomineeRelationship;
    @BindView(R.id.pd_nominee_name)
    com.tordeto.ui.customView.PolicyDetailView nomineeName;
    @BindView(R.id.pd_current_add_address1)
    com.tordeto.ui.customView.PolicyDetailView currentAddAddres1;
    @BindView(R.id.pd_current_add_address2)
    com.tordeto.ui.customView.PolicyDetailView currentAddAddress2;
    @BindView(R.id.pd_current_add_city)
    com.tordeto.ui.customView.PolicyDetailView currentAddCity;
    @BindView(R.id.pd_current_add_state)
    com.tordeto.ui.customView.PolicyDetailView currentAddState;
    @BindView(R.id.pd_current_add_country)
    com.tordeto.ui.customView.PolicyDetailView currentAddCountry;
    @BindView(R.id.pd_policy_name)
    com.tordeto.ui.customView.PolicyDetailView policyName;
    @BindView(R.id.pd_current_add_pincode)
    com.tordeto.ui.customView.PolicyDetailView currentAddPinCode;
    @BindView(R.id.rv_pd_assured)
    RecyclerView rvAssured;
    @BindView(R.id.pd_policy_holder_type)
    com.tordeto.ui.customView.PolicyDetailView policyHolderType;
    @BindView(R.id.pd_renewal_date)
    com.tordeto.ui.customView.PolicyDetailView policyRenewalDate;
    @BindView(R.id.pd_customer_id)
    com.tordeto.ui.customView.PolicyDetailView policyCustomerId;
    @BindView(R.id.pd_ckyc)
    com.tordeto.ui.customView.PolicyDetailView policyCKYC;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;
    @BindView(R.id.tvPaNotes)
    TextViewMx tvPaNotes;
    @BindView(R.id.pd8)
    TextViewMx ll7;
    @BindView(R.id.pd7)
    RelativeLayout ll17;
    @BindView(R.id.pd9)
    RelativeLayout ll9;
    @BindView(R.id.pd10)
    LinearLayout ll10;
    /**
     * Created in onCreateView and used for both the fetch and the update requests.
     */
    private ProfilePresenter mProfilePresenter;
    /**
     * Contract number of the policy shown. It is sent as "contractNumber" on update, and its first
     * character decides in onResume and checkPolicyExpired whether editing is offered.
     */
    String policyId;
    View view;
    DecimalFormat formatter;
    /**
     * Zero until setDataInUI opens edit mode automatically, after which it is 1. This keeps a
     * later refresh of the same data from reopening the form.
     */
    int isEditEnable;
    /**
     * True when the policy may be edited. setPolicyFlag stores the negation of its argument here.
     */
    boolean isEdit = false;
    String[] nomineeRelation;
    String[] nomineeRelationB2o;
    /**
     * Last detail object delivered by the presenter. updateProfile compares the typed values
     * against it to decide which fields changed.
     */
    PolicyDetail policyDetail;
    @BindView(R.id.ivRelation)
    AppCompatImageView ivRelation;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    String communicationAddress = "C";
    /**
     * Filled from UserPref in profile().
     */
    public String phoneNumber;
    /**
     * Maps the server's compact relation codes to display labels, for example "EmpSon" to "Emp
     * Son". Used when filling the relationship field.
     */
    HashMap<String, String> hashMapCheckIN = new HashMap<String, String>();
    /**
     * Reverse of hashMapCheckIN, used before sending a relation, for example "Emp Son" to
     * "EmpSon". Both "Daughter-in-Law" and "Daughter-in-law" are keys because the two lists spell
     * it differently.
     */
    HashMap<String, String> hashMapCheckOUT = new HashMap<String, String>();
    /**
     * Fires on the keyboard's action key in the email and nominee fields. The boolean that
     * updateProfile returns tells the framework whether the action was handled.
     */
    TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> updateProfile();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept because onError needs it as the anchor for error messages.
        view = inflater.inflate(R.layout.fragment_policy_detail, container, false);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mProfilePresenter = new ProfilePresenter(mContext);
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("policydetail_loading"));
        // Shows at most two fraction digits and no forced zeros, so 1500.5 prints as "1,500.5" and
        // 1500.0 as "1,500".
        formatter = new DecimalFormat("##,##,###.##");
        // Binding must come before the next two calls, because profile() touches the bound views.
        ButterKnife.bind(this, view);
        // Runs before any data can arrive, so hashMapCheckIN is filled by the time setDataInUI
        // translates the relation.
        setUpNomineeRelations();
        profile();
        return view;
    }


    @Override
    void findView(View view) {
    }

    /**
     * Starts the fetch, wires the keyboard action and save button to updateProfile, and registers
     * this fragment as the presenter's view.
     */
    private void profile() {
        // Without an id nothing is requested, the spinner stays hidden and the form stays empty.
        if (policyId != null) {
            progressBar.setVisibility(View.VISIBLE);
            mProfilePresenter.getpolicyDetail(policyId, false, false);
        }
        phoneNumber = UserPref.getInstance(mContext).getMobileNumber();
        nomineeName.editTextMx.setOnEditorActionListener(editorActionListener);
        nomineeRelationship.editTextMx.setOnEditorActionListener(editorActionListener);
        policyEmailId.editTextMx.setOnEditorActionListener(editorActionListener);
        // setMaxEms limits the field's width in ems. It does not limit how many characters can be
        // typed.
        policyPhoneNo.editTextMx.setMaxEms(10);

        ((ProfileActivity) requireActivity()).tvSave.setOnClickListener(v -> {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("policydetail_update"));
                updateProfile();
        });
        mProfilePresenter.setPolicyDetailView(this);
    }

    /**
     * Validates the form, leaves edit mode, and sends only the fields that differ from
     * policyDetail. It returns true only when policyId is empty, and false on failed validation,
     * on no changes, and after a request is sent.
     */
    private boolean updateProfile() {
        if (!checkValidation()) {
            return false;
        }
        // Edit mode is left and the save button hidden before the change check below, so they stay
        // this way even when nothing is sent.
        setEditVisible(true);
        ((ProfileActivity) requireActivity()).tvSave.setVisibility(View.GONE);
        String email = Objects.requireNonNull(policyEmailId.editTextMx.getText()).toString();
        String nomineeN = Objects.requireNonNull(nomineeName.editTextMx.getText()).toString();
        String nomineeR = Objects.requireNonNull(nomineeRelationship.editTextMx.getText()).toString();
        if (!TextUtils.isEmpty(policyId)) {
            Utility.hideKeyboard(currentAddAddres1.editTextMx, mContext);
            makeEditTextDisabled();
            HashMap<String, Object> hashMap = new HashMap<>();
            // mobile and contractNumber are always present, so the size > 2 test below means at
            // least one field actually changed.
            hashMap.put("mobile", UserPref.getInstance(mContext).getMobileNumber());
            hashMap.put("contractNumber", policyId);
            if (!policyDetail.getCUSTEMAIL().equals(email))
                hashMap.put("email", email);

            if (policyDetail.getMEMBERS().getMember().size() > 0) {
                Member members = policyDetail.getMEMBERS().getMember().get(0);
                // For any lob other than "b2o", name and relation are compared and sent
                // separately. A field is sent only when both the typed and the stored values are
                // non-empty.
                if (!policyDetail.getConditionHandler().getLob().equalsIgnoreCase("b2o")) {
                    if (!TextUtils.isEmpty(nomineeN) && !TextUtils.isEmpty(members.getNOMINATIONNAME()) && !nomineeN.equals(members.getNOMINATIONNAME()))
                        hashMap.put("nomineeName", nomineeN);
                    if (!TextUtils.isEmpty(nomineeR) && !TextUtils.isEmpty(members.getNOMINATIONRELATION())) {
                        // The displayed label is turned back into the server code before the
                        // comparison. For example, "Emp Spouse" becomes "EmpSpouse", so an
                        // unchanged relation is not sent again.
                        if (hashMapCheckOUT.containsKey(nomineeR)) {
                            nomineeR = hashMapCheckOUT.get(nomineeR);
                        }
                        if (!nomineeR.equals(members.getNOMINATIONRELATION())) {
                            hashMap.put("nomineeRelation", nomineeR);
                        }
                    }
                } else {
                    // For "b2o", name and relation always travel together. If either differs, both
                    // are put in the map, and the relation is sent exactly as typed, with no
                    // hashMapCheckOUT lookup.
                    if (!TextUtils.isEmpty(nomineeN) && !TextUtils.isEmpty(members.getNOMINATIONNAME())
                            && !nomineeN.equals(members.getNOMINATIONNAME())) {
                        hashMap.put("nomineeName", nomineeN);
                        hashMap.put("nomineeRelation", nomineeR);
                    }
                    if (!nomineeR.equals(members.getNOMINATIONRELATION())) {
                        hashMap.put("nomineeRelation", nomineeR);
                        hashMap.put("nomineeName", nomineeN);
                    }
                }
            }
            // The lob passed here comes from policyDetail itself, while the branch above used the
            // condition handler's lob.
            if (hashMap.size() > 2) {
                mProfilePresenter.updatePolicyDetail(hashMap, policyDetail.getLob());
                progressBar.setVisibility(View.VISIBLE);
            } else {
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * true shows the host's edit icon, except when the condition handler's lob is "b2b", where it
     * stays hidden. false always hides it.
     */
    private void setEditVisible(boolean isVisible) {
        if (isVisible) {
            if (policyDetail!=null && policyDetail.getConditionHandler()!=null && policyDetail.getConditionHandler().getLob().equalsIgnoreCase("b2b")) {
                ((ProfileActivity) requireActivity()).ivEdit.setVisibility(View.GONE);
            } else {
                ((ProfileActivity) requireActivity()).ivEdit.setVisibility(View.VISIBLE);
            }
        } else {
            ((ProfileActivity) requireActivity()).ivEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the form to read-only after a save: every editable field is disabled, the relation
     * picker icon hidden, and bold text reset to normal.
     */
    private void makeEditTextDisabled() {

        policyPhoneNo.editTextMx.setEnabled(false);
        currentAddAddres1.editTextMx.setEnabled(false);
        currentAddAddress2.editTextMx.setEnabled(false);
        currentAddCity.editTextMx.setEnabled(false);
        currentAddState.editTextMx.setEnabled(false);
        currentAddPinCode.editTextMx.setEnabled(false);
        policyEmailId.editTextMx.setEnabled(false);
        ivRelation.setVisibility(View.GONE);
        nomineeRelationship.editTextMx.setEnabled(false);
        nomineeName.editTextMx.setEnabled(false);
        policyEmailId.editTextMx.setTypeface(null, Typeface.NORMAL);
        nomineeName.editTextMx.setTypeface(null, Typeface.NORMAL);
        nomineeRelationship.editTextMx.setTypeface(null, Typeface.NORMAL);
    }


    /**
     * Must be called before onCreateView, since profile() reads it only once.
     */
    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }


    public void setEditEnable(int isEdit) {
        isEditEnable = isEdit;
    }


    /**
     * Stores the opposite of the argument, so passing false makes the policy editable.
     */
    public void setPolicyFlag(boolean isEdit) {
        this.isEdit = !isEdit;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each time the fragment resumes, it recomputes whether the edit icon shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(policyId)) {
            // Only contract numbers that start with "3" can show the edit icon, and only when
            // isEdit is set. For example, "3012..." with isEdit true shows it (unless lob is b2b),
            // while "5012..." always hides it.
            char c = policyId.charAt(0);
            String s = Character.toString(c);
            if (s.equals("3")) {
                if (isEdit) {
                    setEditVisible(true);
                } else {
                    setEditVisible(false);
                }
            } else {
                setEditVisible(false);
            }
        }

        // If the save button is already visible, an edit is in progress, so the edit icon is
        // hidden and the save button kept. The unchecked cast assumes the activity is still
        // attached.
        if (((ProfileActivity) getActivity()).tvSave.getVisibility()==View.VISIBLE) {
            setEditVisible(false);
            ((ProfileActivity) getActivity()).tvSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills every field from the given detail. Later steps read this.policyDetail for the
     * condition handler, so setPolicyDetails has to store it first. An exception in a block skips
     * only the rest of that block and is logged.
     */
    public void setDataInUI(PolicyDetail policyDetail) {
        if (policyDetail == null) {
            return;
        }
        try {
            String product_NAME = "";
            if (policyDetail == null || policyDetail.getCONTRACTS() == null || policyDetail.getCONTRACTS().getContract() == null)
                return;
            Contract contract = policyDetail.getCONTRACTS().getContract();
            try {
                // Sets the edit icon's visibility from the dates. If this throws, it is logged and
                // filling continues.
                checkPolicyExpired(policyDetail.getServerDate(), contract.getCONTRACTTERMINATIONDATE());
            } catch (Exception e) {
                Log.e("exceptionvvebe", e.getMessage());
            }
            try {
                if (((ProfileActivity) requireActivity()).ivEdit == null)
                    return;

                ((ProfileActivity) requireActivity()).ivEdit.setOnClickListener(view -> {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("policydetail_edit"));
                    editForm();
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("exceptionebe", e.getLocalizedMessage());
            }
            // The "b2o" check uses the stored user lob, not the policy's own lob.
            if (UserPref.getInstance(mContext).getLob().equalsIgnoreCase("b2o"))
                policyNumber.tvTitle.setText("COI Number");

            policyHodler.editTextMx.setText(Utility.toCamelCase(policyDetail.getCUSTOMERNAME()));
            String finalProduct_NAME = product_NAME;
            if (policyDetail.getPLANS() != null && policyDetail.getPLANS().getPlan() != null)
                finalProduct_NAME = policyDetail.getPLANS().getPlan().getPRODUCT_NAME();

            if (!TextUtils.isEmpty(finalProduct_NAME)) {
                try {
                    // The plan name is reduced to a short label, and the first match wins. For
                    // example, "Max GoActive Family" becomes "GOACTIVE", and any name containing
                    // "beat" becomes "HEART BEAT". Names that match nothing are shown unchanged,
                    // upper-cased.
                    if (finalProduct_NAME.toLowerCase().contains("GOACTIVE".toLowerCase())) {
                        finalProduct_NAME = "GOACTIVE";
                    } else if (finalProduct_NAME.toLowerCase().contains("BEAT".toLowerCase())) {
                        finalProduct_NAME = "HEART BEAT";
                    } else if (finalProduct_NAME.toLowerCase().contains("companion")) {
                        finalProduct_NAME = "HEALTH COMPANION";
                    } else if (finalProduct_NAME.toLowerCase().contains("assurance".toLowerCase())) {
                        finalProduct_NAME = "HEALTH ASSURANCE";
                    } else if (finalProduct_NAME.toLowerCase().contains("Arogya Sanjeevani".toLowerCase())) {
                        finalProduct_NAME = "Arogya Sanjeevani";
                    } else if (finalProduct_NAME.toLowerCase().contains("Health Recharge".toLowerCase())) {
                        finalProduct_NAME = "Health Recharge";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                policyName.editTextMx.setText(finalProduct_NAME.toUpperCase());
            } else {
                policyName.editTextMx.setText("");
            }
            //Hide member type for reAssrance
            try {
                // Reads back the name shown above, so the check runs on the upper-cased label.
                String demo = Objects.requireNonNull(policyName.editTextMx.getText()).toString().trim();
                if (demo.toLowerCase().contains("ReAssure".toLowerCase())) {
                    policyHolderType.setVisibility(View.INVISIBLE);
                } else {
                    policyHolderType.editTextMx.setText(policyDetail.getPLANS().getPlan().getPRODTYPE());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            policyNumber.editTextMx.setText(contract.getPOLICYNO());

            try {
                String renewData = Utility.getRenewalDate(contract.getCONTRACTTERMINATIONDATE());
                policyRenewalDate.editTextMx.setText(renewData);
                String fromDate = Utility.getIsoDateToDashedDate(contract.getEFFECTIVEDATEOFCONTRACT());
                policyCommencementDate.editTextMx.setText(fromDate);
                String toDate = Utility.getIsoDateToDashedDate(contract.getCONTRACTTERMINATIONDATE());
                policyExpiryDate.editTextMx.setText(toDate);
                policyCustomerId.editTextMx.setText(policyDetail.getPIVOTALCUSTOMERID());

                // Sum insured and premium must parse as numbers. A parse failure jumps to the
                // catch below and leaves the rest of this block, including nominee and address,
                // unfilled.
                policySumAssured.editTextMx.setText("\u20B9 " + formatter.format(Double.parseDouble(contract.getSUMINSURED())));
                // The CKYC row is shown only when a non-empty number exists. Nothing here hides it
                // again.
                if (!(policyDetail.getKYCDetails() == null || policyDetail.getKYCDetails().getcKYCNUMBER() == null
                        || policyDetail.getKYCDetails().getcKYCNUMBER().isEmpty())) {
                    policyCKYC.setVisibility(View.VISIBLE);
                    policyCKYC.editTextMx.setText(policyDetail.getKYCDetails().getcKYCNUMBER());
                }
                policyPremiumPaid.editTextMx.setText("\u20B9 " + formatter.format(Double.parseDouble(contract.getNETPREMIUMAMOUNT())));
                if (this.policyDetail.getConditionHandler().getLob().equalsIgnoreCase("b2b")) {
                    policyPremiumPaid.setVisibility(View.GONE);
                } else {
                    policyPremiumPaid.setVisibility(View.VISIBLE);
                }
                policyEmailId.editTextMx.setText(policyDetail.getCUSTEMAIL());
                policyPhoneNo.editTextMx.setText(policyDetail.getPHONENO1());
                // The list shows every member, while the nominee fields below use only the first
                // member.
                NomineeAndAssuredPersonAdapter adapter = new NomineeAndAssuredPersonAdapter(policyDetail.getMEMBERS());
                rvAssured.setAdapter(adapter);
                if (policyDetail.getMEMBERS().getMember().size() > 0) {
                    Member members = policyDetail.getMEMBERS().getMember().get(0);
                    if (members.getNOMINATIONRELATION() != null) {
                        // Server codes with a known label are shown as that label, for example
                        // "MembersofHUF" as "Members of HUF". Any other value is shown as
                        // received.
                        if (hashMapCheckIN.containsKey(members.getNOMINATIONRELATION())) {
                            String re = hashMapCheckIN.get(members.getNOMINATIONRELATION());
                            nomineeRelationship.editTextMx.setText(re);
                        } else {
                            nomineeRelationship.editTextMx.setText(members.getNOMINATIONRELATION());
                        }

                    }
                    nomineeName.editTextMx.setText(members.getNOMINATIONNAME());
                    // The picker opens with the member's stored relation, not with the text
                    // currently in the field.
                    ivRelation.setOnClickListener(v -> {
                        if (UserPref.getInstance(mContext).getLob().equalsIgnoreCase("b2o"))
                            showNomineeRelationB2OPopUp(members.getNOMINATIONRELATION());
                        else {
                            showNomineeRelationPopUp(members.getNOMINATIONRELATION());
                        }
                    });
                    // With no customer id, the first member's number is shown instead, under the
                    // title "Member ID". It is also written back into the detail object.
                    if (TextUtils.isEmpty(policyDetail.getPIVOTALCUSTOMERID())) {
                        policyDetail.setPIVOTALCUSTOMERID(members.getMEMBERNO());
                        policyCustomerId.tvTitle.setText("Member ID");
                        policyCustomerId.editTextMx.setText(policyDetail.getPIVOTALCUSTOMERID());
                    }
                }
                currentAddAddres1.editTextMx.setText(policyDetail.getCURRENTADDRESS1());
                currentAddAddress2.editTextMx.setText(policyDetail.getCURRENTADDRESS2());
                currentAddState.editTextMx.setText(policyDetail.getCURRENTADDRESSSTATE());
                currentAddCity.editTextMx.setText(policyDetail.getCURRENTADDRESSCITY());
                currentAddPinCode.editTextMx.setText(policyDetail.getCURRENTADDRESSPINCODE());
                currentAddCountry.editTextMx.setText("India");

                // Edit mode opens automatically on the first fill when editing is allowed.
                // isEditEnable is set first, so a refresh after saving does not reopen it.
                if (isEdit) {
                    if (isEditEnable == 0) {
                        isEditEnable = 1;
                        editForm();
                        // Any keyboard that editForm opened is hidden again, so the auto-opened
                        // form does not pop up the keyboard.
                        View view = requireActivity().getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("exceptionee", e.getLocalizedMessage());
            }

        } catch (Exception e) {
            Log.e("exceptionebe", e.getLocalizedMessage());
        }
    }

    /**
     * Enters edit mode: it hides the edit icon, shows the save button and the relation picker
     * icon, enables only email and nominee name, and bolds the three editable values. The
     * relationship field's enabled state is left as it is, and the picker writes into it.
     */
    public void editForm() {
        try {
            setEditVisible(false);
            ((ProfileActivity) requireActivity()).tvSave.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("exceptionEditForm", e.getLocalizedMessage());
        }
        ivRelation.setVisibility(View.VISIBLE);
        currentAddAddres1.editTextMx.setEnabled(false);
        currentAddAddress2.editTextMx.setEnabled(false);
        currentAddCity.editTextMx.setEnabled(false);
        currentAddState.editTextMx.setEnabled(false);
        currentAddPinCode.editTextMx.setEnabled(false);
        policyEmailId.editTextMx.requestFocus();
        policyEmailId.editTextMx.setEnabled(true);
        policyEmailId.editTextMx.setTypeface(null, Typeface.BOLD);
        nomineeName.editTextMx.setTypeface(null, Typeface.BOLD);
        nomineeRelationship.editTextMx.setTypeface(null, Typeface.BOLD);
        nomineeName.editTextMx.setEnabled(true);
        // Focus is requested last on the nominee name, so it ends there, while the keyboard is
        // opened against the email field.
        nomineeName.editTextMx.requestFocus();
        policyPhoneNo.editTextMx.setEnabled(false);
        Utility.openKeyBoard(mContext, policyEmailId.editTextMx);
    }

    @Override
    public void setPolicyDetails(PolicyDetail policyDetail) {
        this.policyDetail = policyDetail;
        progressBar.setVisibility(View.GONE);
        setDataInUI(policyDetail);
    }

    /**
     * Presenter callback after an update. A non-empty message is shown and the back stack popped.
     * In every case the details are requested again with the same policyId.
     */
    @Override
    public void updatePolicyDetailsResponse(String message) {
        if (message != null && !message.isEmpty()) {
            onError(message);
            try {
                requireActivity().getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mProfilePresenter.getpolicyDetail(policyId, false, false);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the fragment is detached or has no view, so late callbacks do not show a
     * message.
     */
    @Override
    public void onError(String response) {
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, response);
        }
    }

    /**
     * The checks run in order (email present, email matches Patterns.EMAIL_ADDRESS, nominee name
     * present, relationship present). The first failure shows a message, focuses the field and
     * returns false. Any exception also returns false.
     */
    public boolean checkValidation() {
        try {
            String email = Objects.requireNonNull(policyEmailId.editTextMx.getText()).toString();
            String nomineeN = Objects.requireNonNull(nomineeName.editTextMx.getText()).toString();
            String nomineeR = Objects.requireNonNull(nomineeRelationship.editTextMx.getText()).toString();
            if (TextUtils.isEmpty(email)) {
                onError("Please enter Email Id");
                policyEmailId.editTextMx.requestFocus();
                return false;
            } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                onError("Please enter valid Email Id");
                policyEmailId.editTextMx.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(nomineeN)) {
                onError("Please enter Nominee Name");
                nomineeName.editTextMx.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(nomineeR)) {
                onError("Please enter Nominee Relationship");
                nomineeRelationship.editTextMx.requestFocus();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Single-choice picker over nomineeRelation. The dismiss listener writes the chosen entry into
     * the relationship field.
     */
    private void showNomineeRelationPopUp(String rel) {
        Drawable myIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_max_logo, null);
        List<String> list = new ArrayList<>(Arrays.asList(nomineeRelation));
        int position = 0;
        // An empty relation starts at index 0. A relation missing from the list, such as a raw
        // server code like "DaughterinLaw", gives -1 and so no preselection.
        if (!TextUtils.isEmpty(rel))
            position = list.indexOf(rel);
        // A one-element array lets the click lambdas update the selection.
        final int[] index = {position};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Nominee Relationship");
        builder.setIcon(myIcon);
        builder.setSingleChoiceItems(nomineeRelation, index[0],
                (dialog, which) -> index[0] = which);
        int finalPosition = position;
        // Cancel restores the starting index. Dismissal still follows, so that starting entry is
        // written back to the field when it is 0 or above.
        builder.setNegativeButton("Cancel", (dialog, which) -> index[0] = finalPosition);
        // Ok does nothing itself, because the dismiss listener applies the selection for Ok,
        // Cancel and tapping outside alike.
        builder.setPositiveButton("Ok", (dialog, which) -> {

        });
        // the current relation may not be in the list, leaving nothing selected
        builder.setOnDismissListener(dialog -> {
            if (index[0] >= 0) {
                setNomineeRelation(nomineeRelation[index[0]]);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same as showNomineeRelationPopUp, but over nomineeRelationB2o, whose order and spelling
     * differ. For example, index 0 here is "Emp Spouse".
     */
    private void showNomineeRelationB2OPopUp(String rel) {
        Drawable myIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_max_logo, null);
        List<String> list = new ArrayList<>(Arrays.asList(nomineeRelationB2o));

        int position = 0;
        if (!TextUtils.isEmpty(rel))
            position = list.indexOf(rel);
        final int[] index = {position};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Nominee Relationship");
        builder.setIcon(myIcon);
        builder.setSingleChoiceItems(nomineeRelationB2o, index[0],
                (dialog, which) -> index[0] = which);
        int finalPosition = position;
        builder.setNegativeButton("Cancel", (dialog, which) -> index[0] = finalPosition);
        builder.setPositiveButton("Ok", (dialog, which) -> {

        });
        // the current relation may not be in the list, leaving nothing selected
        builder.setOnDismissListener(dialog -> {
            if (index[0] >= 0) {
                setNomineeRelation(nomineeRelationB2o[index[0]]);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Both strings are parsed as yyyy-MM-dd, and any text after the date part is ignored. If
     * either date cannot be parsed, the exception is caught and the icon's visibility stays as it
     * was.
     */
    private void checkPolicyExpired(String serverDate, String policyDate) {
        Log.e("Date_Server ", serverDate);
        Log.e("Date_policy ", policyDate);
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date datePolicy = null;
        try {
            datePolicy = simpleDateFormat.parse(policyDate);
            // A termination date before the server date means the policy has lapsed, so the edit
            // icon is hidden. On the same day or later, it shows only for an editable policy whose
            // contract number starts with "3".
            if (datePolicy.compareTo(simpleDateFormat.parse(serverDate)) < 0) {
                //editable false
                setEditVisible(false);
            } else {
                //editable true
                setEditVisible(isEdit && !TextUtils.isEmpty(policyId) && policyId.startsWith("3"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNomineeRelation(String relation) {
        nomineeRelationship.editTextMx.setText(relation);
    }

    /**
     * Builds the two picker lists and the two code maps. It must run before data is filled or a
     * picker is opened.
     */
    public void setUpNomineeRelations() {
        // Labels for non-"b2o" users. The codes in hashMapCheckOUT are what gets sent for the
        // labels that differ.
        nomineeRelation = new String[]{"Other", "Applicant", "Uncle", "Servant", "Members of HUF", "Fiancee", "Driver", "Aunt",
                "Others", "Member", "Emp Daughter", "Emp Son", "Emp Spouse", "Legal Guardian", "Son-In-Law", "Employee", "Employer",
                "Daughter-in-law", "Father-in-law", "Mother-in-law", "Nephew", "Niece", "Sister", "Brother", "Sister-in-Law",
                "Brother-in-Law", "Grandmother", "Grandfather", "Granddaughter", "Grandson", "Karta", "Coparcener", "Mother", "Father",
                "Spouse", "Daughter", "Son", "Self"};
        // Labels for "b2o" users. Here the in-law entries are spelled "Son-in-law" and
        // "Daughter-in-law".
        nomineeRelationB2o = new String[]{"Emp Spouse", "Emp Son", "Emp Daughter", "Member", "Daughter-in-law", "Uncle",
                "Son-in-law", "Aunt", "Fiancee", "Father-in-law", "Brother", "Son", "Daughter", "Members of HUF", "Father",
                "Grandfather", "Grandmother", "Sister", "Niece", "Karta", "Driver", "Mother", "Grandson", "Mother-in-law", "Coparcener",
                "Employee", "Brother-in-Law", "Spouse", "Sister-in-Law", "Granddaughter", "Servant", "Nephew", "Employer", "Self", "Others"};

        //for inward
        hashMapCheckIN.put("BrotherinLaw", "Brother-in-Law");
        hashMapCheckIN.put("DaughterinLaw", "Daughter-in-Law");
        hashMapCheckIN.put("SisterinLaw", "Sister-in-Law");
        hashMapCheckIN.put("Motherinlaw", "Mother-in-law");
        hashMapCheckIN.put("Fatherinlaw", "Father-in-law");
        hashMapCheckIN.put("SonInLaw", "Son-In-Law");
        hashMapCheckIN.put("LegalGuardian", "Legal Guardian");
        hashMapCheckIN.put("EmpSpouse", "Emp Spouse");
        hashMapCheckIN.put("EmpDaughter", "Emp Daughter");
        hashMapCheckIN.put("EmpSon", "Emp Son");
        hashMapCheckIN.put("MembersofHUF", "Members of HUF");


        //for outward
        hashMapCheckOUT.put("Daughter-in-Law", "DaughterinLaw");
        hashMapCheckOUT.put("Daughter-in-law", "DaughterinLaw");
        hashMapCheckOUT.put("Brother-in-Law", "BrotherinLaw");
        hashMapCheckOUT.put("Sister-in-Law", "SisterinLaw");
        hashMapCheckOUT.put("Mother-in-law", "Motherinlaw");
        hashMapCheckOUT.put("Father-in-law", "Fatherinlaw");
        hashMapCheckOUT.put("Son-In-Law", "SonInLaw");
        hashMapCheckOUT.put("Legal Guardian", "LegalGuardian");
        hashMapCheckOUT.put("Emp Spouse", "EmpSpouse");
        hashMapCheckOUT.put("Emp Daughter", "EmpDaughter");
        hashMapCheckOUT.put("Emp Son", "EmpSon");
        hashMapCheckOUT.put("Members of HUF", "MembersofHUF");
    }
}
