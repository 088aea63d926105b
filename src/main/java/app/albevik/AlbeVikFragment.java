/*
 * Collects a customer's first and last name, email, phone, address and city for an order, checks
 * them, saves them in preferences and passes them with the order to a web-view activity started
 * for a result. onCreate reads the order from the arguments and builds the preferences wrapper.
 * onViewCreated then fills the amount heading and wires up a phone-number watcher, a clickable
 * terms phrase, a clear-saved-data action and the submit button. onActivityResult handles results
 * carrying the same request code, replacing this screen with an order-detail screen on success or
 * an order-search screen on cancel. Views are looked up through a per-fragment id cache that is
 * emptied when the view is destroyed.
 */
package app.albevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.LoadingDialog;
import app.secure.AppPrefs;
import app.viewmodel.OrderViewModel;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.OrderActivity;
import com.jalvezo.customerapp.activities.TermServicesActivity;
import com.jalvezo.customerapp.activities.WebViewActivity;
import com.jalvezo.customerapp.model.OrderResponse;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Pair;
import utils.math.extensions.MathExtensionsKt;

/**
 * A form screen whose state lives in its public fields: the order, the preferences wrapper, the
 * phone watcher and the view cache.
 */
public final class AlbeVikFragment extends Fragment {

    /**
     * Created in onCreate; onViewCreated reads its prefs to prefill the form, and the clear and
     * submit handlers write through its editor, so onCreate must run first.
     */
    public AppPrefs sessionManager;
    /**
     * Kept in a field so the watcher's own callbacks can detach and reattach it through
     * getTextWatcher while they rewrite the phone text.
     */
    public TextWatcher textWatcher;
    /**
     * Set in onCreate only when arguments exist, yet onViewCreated reads it for the heading, so
     * the fragment is expected to receive an "orderDetail" argument.
     */
    public OrderResponse orderDetail;
    /**
     * Lazily created map from view id to the view found for it; onDestroyView clears it so a
     * recreated view is never served views from the old one.
     */
    public HashMap<Integer, View> findViewCache;
    public String TAG = AlbeVikFragment.class.getSimpleName();
    /**
     * Tags the web-view launch on submit and is matched again in onActivityResult.
     */
    public final int paymentRequestCode = 777;


    /**
     * On RESULT_OK it reads the "packageDetail" order from the returned intent and shows an
     * OrderDetailFragment for it, added to the back stack under "OrderDetail". On RESULT_CANCELED
     * it shows an OrderSearchFragment instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_OK and RESULT_CANCELED are handled; any other code leaves this screen as it is.
        if (requestCode == paymentRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                OrderResponse orderResponse = intent.getParcelableExtra("packageDetail");
                Log.e(TAG, "onActivityResult: Result: " + orderResponse.getConsignment_id());

                // The pop is queued before the replace commit, so the top back-stack entry is
                // removed before the detail screen is pushed.
                getActivity().getSupportFragmentManager().popBackStack();
                Fragment fragment = new OrderDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("packageDetail", orderResponse);
                // Unlike the Up path in onOptionsItemSelected, this bundle sets paymentMade to
                // true.
                bundle.putBoolean("paymentMade", true);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.root_layout, fragment, "OrderDetail");
                transaction.addToBackStack("OrderDetail");
                transaction.commit();
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                getActivity().getSupportFragmentManager().popBackStack();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // No addToBackStack here, so Back from the search list does not return to this
                // form.
                transaction.replace(R.id.root_layout, new OrderSearchFragment(), "OrderList");
                transaction.commit();
            }
        }

    }

    public AlbeVikFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache when the view is torn down keeps findCachedViewById from returning
        // views that belong to the destroyed layout.
        HashMap<Integer, View> map = findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * The Up button (android.R.id.home) pops the top entry and rebuilds the detail screen from the
     * order held here, without the paymentMade flag; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentActivity activity = getActivity();
        // The cast below keeps a reference only when the host is an OrderActivity; any other host
        // becomes null.
        if (!(activity instanceof OrderActivity)) {
            activity = null;
        }
        OrderActivity orderActivity = (OrderActivity) activity;
        if (item.getItemId() == android.R.id.home) {
            orderActivity.getSupportFragmentManager().popBackStack();
            Fragment fragment = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("packageDetail", orderDetail);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = orderActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.root_layout, fragment, "OrderDetail");
            transaction.addToBackStack("OrderDetail");
            transaction.commit();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Wires every control of the form. It relies on onCreate having set orderDetail and
     * sessionManager, and it runs after onCreateView, so findCachedViewById can reach the inflated
     * layout.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (!(activity instanceof OrderActivity)) {
            activity = null;
        }
        OrderActivity orderActivity = (OrderActivity) activity;
        if (orderActivity != null) {
            ActionBar supportActionBar = orderActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Needed so the Up press enabled above is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true);

        LoadingDialog loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.createLoadingDialog(requireActivity());

        ((TextView) findCachedViewById(R.id.charges_amount_heading_textView)).setText(
                "Rs. " + MathExtensionsKt.getRoundOff(orderDetail.getAmount_to_collect()) + " " + orderDetail.getPaymentMadeStatusTitle());

        // onTextChanged rewrites a recognised prefix into a single leading 0, and afterTextChanged
        // then picks the length limit from the text that results.
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Numbers starting with 0 may be one digit longer; an empty field has no limit,
                // so a whole number with its country code can be pasted in again
                if (editable.length() == 0) {
                    ((EditText) findCachedViewById(R.id.phone_editText)).setFilters(new InputFilter[0]);
                } else if (editable.toString().startsWith("0")) {
                    // Example: "03" sets a limit of 11 characters, while "3" sets 10 in the branch
                    // below. The filter limits later edits only, and text already in the field is
                    // not cut.
                    String valueOf = String.valueOf(editable);
                    Log.w("CharSeq start 0", valueOf);
                    InputFilter[] lengthFilterArr = new InputFilter[]{new InputFilter.LengthFilter(11)};
                    EditText editText = (EditText) findCachedViewById(R.id.phone_editText);
                    editText.setFilters(lengthFilterArr);
                } else {
                    String valueOf = String.valueOf(editable);
                    Log.w("CharSeq Not 0", valueOf);
                    InputFilter[] lengthFilterArr = new InputFilter[]{new InputFilter.LengthFilter(10)};
                    EditText editText = (EditText) findCachedViewById(R.id.phone_editText);
                    editText.setFilters(lengthFilterArr);
                }
            }

            // Each branch detaches the watcher before setText, so the rewrite does not re-enter
            // this callback, then puts the cursor right after the new 0 and reattaches the
            // watcher.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Replace a country code prefix with a leading 0
                if (charSequence.toString().startsWith("+92")) {
                    // String.replace swaps every occurrence of "+92", not only the prefix;
                    // "+92300" becomes "0300".
                    String phone = ((EditText) findCachedViewById(R.id.phone_editText)).getText().toString();
                    ((EditText) findCachedViewById(R.id.phone_editText)).removeTextChangedListener(getTextWatcher());
                    ((EditText) findCachedViewById(R.id.phone_editText)).setText(phone.replace("+92", "0"));
                    ((EditText) findCachedViewById(R.id.phone_editText)).setSelection(1);
                    ((EditText) findCachedViewById(R.id.phone_editText)).addTextChangedListener(getTextWatcher());
                }
                // Drops the first two characters: "92300" becomes "0" + "300" = "0300".
                if (charSequence.toString().startsWith("92")) {
                    String phone2 = ((EditText) findCachedViewById(R.id.phone_editText)).getText().toString();
                    ((EditText) findCachedViewById(R.id.phone_editText)).removeTextChangedListener(getTextWatcher());
                    ((EditText) findCachedViewById(R.id.phone_editText)).setText("0" + phone2.substring(2));
                    ((EditText) findCachedViewById(R.id.phone_editText)).setSelection(1);
                    ((EditText) findCachedViewById(R.id.phone_editText)).addTextChangedListener(getTextWatcher());
                }
                // A text starting "092" does not start "92", so only this branch runs for it:
                // "092300" becomes "0300".
                if (charSequence.toString().startsWith("092")) {
                    String phone3 = ((EditText) findCachedViewById(R.id.phone_editText)).getText().toString();
                    ((EditText) findCachedViewById(R.id.phone_editText)).removeTextChangedListener(getTextWatcher());
                    ((EditText) findCachedViewById(R.id.phone_editText)).setText("0" + phone3.substring(3));
                    ((EditText) findCachedViewById(R.id.phone_editText)).setSelection(1);
                    ((EditText) findCachedViewById(R.id.phone_editText)).addTextChangedListener(getTextWatcher());
                }
                // Drops four characters: "0092300" becomes "0" + "300" = "0300".
                if (charSequence.toString().startsWith("0092")) {
                    String phone4 = ((EditText) findCachedViewById(R.id.phone_editText)).getText().toString();
                    ((EditText) findCachedViewById(R.id.phone_editText)).removeTextChangedListener(getTextWatcher());
                    ((EditText) findCachedViewById(R.id.phone_editText)).setText("0" + phone4.substring(4));
                    ((EditText) findCachedViewById(R.id.phone_editText)).setSelection(1);
                    ((EditText) findCachedViewById(R.id.phone_editText)).addTextChangedListener(getTextWatcher());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        };

        // Attached before the prefill below, so a saved phone number also passes through the
        // watcher and receives its length limit.
        EditText editText = (EditText) findCachedViewById(R.id.phone_editText);
        editText.addTextChangedListener(this.textWatcher);

        // Final so the checked-change and submit listeners can read it.
        final CheckBox termsPrivacyCheckBox = (CheckBox) view.findViewById(R.id.hbl_privacy_term_checkbox);

        TextView termsTextView = view.findViewById(R.id.hbl_terms_textView);

        // Make the terms phrase inside the text clickable
        Pair<String, View.OnClickListener> termsLink = new Pair<>("Terms of Service and Privacy Policy", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the terms screen, passing the address under the "termsURL" extra.
                Intent intent = new Intent(orderActivity, TermServicesActivity.class);
                intent.putExtra("termsURL", "http://policies.courier.example/hblprivacypolicy.html");
                startActivity(intent);
            }
        });
        // The span runs from the first occurrence of the phrase to its end. The layout text must
        // contain the exact phrase, because indexOf returns -1 when it is missing.
        SpannableString spannableString = new SpannableString(termsTextView.getText());
        ClickableLinkSpan clickableSpan = new ClickableLinkSpan(termsTextView, termsLink);
        int startIndex = termsTextView.getText().toString().indexOf(termsLink.getFirst());
        spannableString.setSpan(clickableSpan, startIndex, termsLink.getFirst().length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable span would not receive taps.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(spannableString, TextView.BufferType.SPANNABLE);

        // Checking the box clears the error that submit validation set on it. Unchecking changes
        // nothing.
        termsPrivacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    termsPrivacyCheckBox.setError(null);
                    termsPrivacyCheckBox.clearFocus();
                }
            }
        });

        // Prefill the form with previously saved data
        if (sessionManager.prefs.getBoolean("isHBLData", false)) {
            // The clear-data text appears only when saved data exists; its own listener hides it
            // again.
            TextView textView = (TextView) findCachedViewById(R.id.hbl_clear_data_textView);
            textView.setVisibility(View.VISIBLE);
            ((EditText) findCachedViewById(R.id.first_name_editText))
                    .setText(sessionManager.prefs.getString("hblFirstName", ""));
            ((EditText) findCachedViewById(R.id.last_name_editText))
                    .setText(sessionManager.prefs.getString("hblLastName", ""));
            ((EditText) findCachedViewById(R.id.email_editText))
                    .setText(sessionManager.prefs.getString("hblemail", ""));
            ((EditText) findCachedViewById(R.id.phone_editText))
                    .setText(sessionManager.prefs.getString("hblPhone", ""));
            ((EditText) findCachedViewById(R.id.address_editText))
                    .setText(sessionManager.prefs.getString("hblAddress", ""));
            ((EditText) findCachedViewById(R.id.city_editText))
                    .setText(sessionManager.prefs.getString("hblCity", ""));
        }

        ((TextView) findCachedViewById(R.id.hbl_clear_data_textView)).setOnClickListener(new View.OnClickListener() {
            // Empties all six fields and removes the flag and every saved key, committing at once.
            // Clearing the phone field fires the watcher, which sees empty text and drops the
            // length filter.
            @Override
            public final void onClick(View view) {
                TextView textView = (TextView) findCachedViewById(R.id.hbl_clear_data_textView);
                textView.setVisibility(View.GONE);
                EditText editText = (EditText) findCachedViewById(R.id.first_name_editText);
                editText.getText().clear();
                EditText editText2 = (EditText) findCachedViewById(R.id.last_name_editText);
                editText2.getText().clear();
                EditText editText3 = (EditText) findCachedViewById(R.id.email_editText);
                editText3.getText().clear();
                EditText editText4 = (EditText) findCachedViewById(R.id.phone_editText);
                editText4.getText().clear();
                EditText editText5 = (EditText) findCachedViewById(R.id.address_editText);
                editText5.getText().clear();
                EditText editText6 = (EditText) findCachedViewById(R.id.city_editText);
                editText6.getText().clear();
                // Removing the flag is what stops the prefill on the next view creation.
                sessionManager.editor.remove("isHBLData");
                sessionManager.editor.remove("hblFirstName");
                sessionManager.editor.remove("hblLastName");
                sessionManager.editor.remove("hblemail");
                sessionManager.editor.remove("hblPhone");
                sessionManager.editor.remove("hblAddress");
                sessionManager.editor.remove("hblCity");
                sessionManager.editor.commit();
            }
        });

        ((Button) findCachedViewById(R.id.submit_button)).setOnClickListener(new View.OnClickListener() {
            // Runs every check instead of stopping at the first failure, so all failing fields
            // show errors. Each failure overwrites focusView, so focus goes to the last failing
            // field in check order; with an empty last name and an empty city, the city field gets
            // focus.
            @Override
            public final void onClick(View view) {
                boolean cancel = false;
                String firstName = ((EditText) findCachedViewById(R.id.first_name_editText)).getText().toString();
                String lastName = ((EditText) findCachedViewById(R.id.last_name_editText)).getText().toString();
                String email = ((EditText) findCachedViewById(R.id.email_editText)).getText().toString();
                String phone = ((EditText) findCachedViewById(R.id.phone_editText)).getText().toString();
                String address = ((EditText) findCachedViewById(R.id.address_editText)).getText().toString();
                String city = ((EditText) findCachedViewById(R.id.city_editText)).getText().toString();
                View focusView = null;

                // TextUtils.isEmpty accepts only a zero-length string, so a field holding just
                // spaces passes this check.
                if (TextUtils.isEmpty(firstName)) {
                    EditText editText = (EditText) findCachedViewById(R.id.first_name_editText);
                    editText.setError("Please Enter First Name");
                    focusView = (EditText) findCachedViewById(R.id.first_name_editText);
                    cancel = true;
                }

                if (TextUtils.isEmpty(lastName)) {
                    EditText editText2 = (EditText) findCachedViewById(R.id.last_name_editText);
                    editText2.setError("Please Enter Last Name");
                    focusView = (EditText) findCachedViewById(R.id.last_name_editText);
                    cancel = true;
                }

                if (TextUtils.isEmpty(email)) {
                    EditText editText3 = (EditText) findCachedViewById(R.id.email_editText);
                    editText3.setError("Please Enter Email");
                    focusView = (EditText) findCachedViewById(R.id.email_editText);
                    cancel = true;
                }

                // An empty email also fails isEmailValid, so "Please Enter Valid Email" replaces
                // the message set just above.
                if (!isEmailValid(email)) {
                    EditText editText4 = (EditText) findCachedViewById(R.id.email_editText);
                    editText4.setError("Please Enter Valid Email");
                    focusView = (EditText) findCachedViewById(R.id.email_editText);
                    cancel = true;
                }

                if (TextUtils.isEmpty(phone)) {
                    EditText editText5 = (EditText) findCachedViewById(R.id.phone_editText);
                    editText5.setError("Please Enter Phone Number");
                    focusView = (EditText) findCachedViewById(R.id.phone_editText);
                    cancel = true;
                }

                // Also true for an empty phone, so the "valid" message replaces the empty-field
                // one. A number starting with 0 needs 11 characters, any other 10.
                if ((phone.length() < 10) || (phone.startsWith("0") && phone.length() < 11)) {
                    // Example: "312345678" (9 characters) fails, "3123456789" (10) passes,
                    // "0312345678" (10, leading 0) fails and "03123456789" (11) passes.
                    EditText editText51 = (EditText) findCachedViewById(R.id.phone_editText);
                    editText51.setError("Please Enter Valid Phone Number");
                    focusView = (EditText) findCachedViewById(R.id.phone_editText);
                    cancel = true;
                }

                if (TextUtils.isEmpty(address)) {
                    EditText editText6 = (EditText) findCachedViewById(R.id.address_editText);
                    editText6.setError("Please Enter Address");
                    focusView = (EditText) findCachedViewById(R.id.address_editText);
                    cancel = true;
                }

                if (TextUtils.isEmpty(city)) {
                    EditText editText10 = (EditText) findCachedViewById(R.id.city_editText);
                    editText10.setError("Please Enter City");
                    focusView = (EditText) findCachedViewById(R.id.city_editText);
                    cancel = true;
                }

                // Checked last, so an unchecked box takes focus over every field error.
                if (!termsPrivacyCheckBox.isChecked()) {
                    termsPrivacyCheckBox.setError("Kindly accept the term of services.");
                    p.a.a.a.b(requireContext(), "Kindly accept the term of services and privacy policy.", Toast.LENGTH_LONG).show();
                    focusView = termsPrivacyCheckBox;
                    cancel = true;
                }


                // cancel is set only alongside focusView, so focusView is non-null in this branch.
                if (cancel) {
                    focusView.requestFocus();
                } else {
                    String phoneNumber;
                    // Stores and sends the number with a leading 0 whether or not one was typed:
                    // "3001234567" becomes "03001234567".
                    if (!phone.startsWith("0")) {
                        phoneNumber = "0" + phone;
                    } else {
                        phoneNumber = phone;
                    }
                    //Show Web View
                    sessionManager.editor.putBoolean("isHBLData", true);
                    // Saved before the launch so the next visit prefills the form and shows the
                    // clear-data text; commit writes synchronously.
                    sessionManager.editor.putString("hblFirstName", firstName);
                    sessionManager.editor.putString("hblLastName", lastName);
                    sessionManager.editor.putString("hblemail", email);
                    sessionManager.editor.putString("hblPhone", phoneNumber);
                    sessionManager.editor.putString("hblAddress", address);
                    sessionManager.editor.putString("hblCity", city);
                    sessionManager.editor.commit();

                    // Sends the same six values plus the whole order, and starts the activity
                    // through the host activity with paymentRequestCode.
                    Intent intent = new Intent(orderActivity, WebViewActivity.class);
                    intent.putExtra("firstName", firstName);
                    intent.putExtra("lastName", lastName);
                    intent.putExtra("email", email);
                    intent.putExtra("phone", phoneNumber);
                    intent.putExtra("address", address);
                    intent.putExtra("city", city);
                    intent.putExtra("orderDetail", orderDetail);
                    orderActivity.startActivityForResult(intent, paymentRequestCode);
                }
            }
        });
    }

    /**
     * Empty text returns false without running the pattern; otherwise the whole string must match
     * Patterns.EMAIL_ADDRESS.
     */
    public final boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Returns null without caching when the fragment has no view, before onCreateView or after the
     * view is destroyed. An id missing from the layout stores null, so later calls search the
     * layout for it again.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        View view = this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Lets the watcher's callbacks refer to the watcher itself when they detach and reattach it.
     */
    public final TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    /**
     * Arguments are optional. When they are present, the "orderDetail" entry is required, and
     * Objects.requireNonNull throws NullPointerException if it is missing. This key differs from
     * "packageDetail", which the detail screen receives.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            Parcelable parcelable = Objects.requireNonNull(arguments.getParcelable("orderDetail"));
            orderDetail = (OrderResponse) parcelable;
        }

        // Built here, before onViewCreated, which reads and writes through it.
        sessionManager = new AppPrefs(requireContext());
        OrderViewModel orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

    }

    /**
     * Inflates with attachToRoot false; the fragment manager attaches the returned view to its
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_hbl_payment, viewGroup, false);
    }
}
