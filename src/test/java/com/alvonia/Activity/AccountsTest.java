/*
 * Runs the account flows end to end under Robolectric against TestApp's backend. Helpers drive
 * Login, Register and the OTP screens by filling views, clicking and settling. Each test then
 * checks which activity opens next, the latest toast and the rows the backend stored. The helpers
 * chain: login leads to Register or an OTP screen, signUp to OtpVerification, and enter to the
 * screen after the PIN. setUp calls TestApp.backend before each test.
 */
package com.alvonia.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Barber_Business_info;
import com.alvonia.Barber.Privacy_policy_customer;
import com.alvonia.Barber.Terms_activity;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.PrivacyPolicyActivity;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import static com.alvonia.TestApp.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each from the launcher: sign up, log in, resend OTP, terms and privacy. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    @Before
    public void setUp() {
        TestApp.backend();
    }

    /** Splash_Screen with nothing stored opens Login, where the role and number are entered. */
    private static Activity login(boolean business, String number) {
        Activity login = TestApp.start();
        // The role button picks customer or business before the number is entered.
        login.findViewById(business ? R.id.business : R.id.customer).performClick();
        ((TextView) login.findViewById(R.id.number)).setText(number);
        login.findViewById(R.id.login).performClick();
        // The click's effects are settled before TestApp.next reads the screen it started.
        TestApp.settle();
        return TestApp.next(login);
    }

    /** An unknown number on Login opens Register; signing up there opens OtpVerification. */
    private static Activity signUp(boolean business, String number) {
        Activity register = login(business, number);
        // The number isn't in the backend, so Register must follow; a known number leads to an OTP
        // screen instead.
        assertEquals(Register.class, register.getClass());
        ((TextView) register.findViewById(R.id.numbersignup)).setText(number);
        ((TextView) register.findViewById(R.id.emailsignup)).setText(number + "@mail.example");
        // The country code chosen here is what newCustomerSignsUpAndCompletesProfile later finds
        // stored as phone_code.
        choose(register.findViewById(R.id.ccp), "+44");
        // The agreement box is ticked before the submit.
        register.findViewById(R.id.agree_Signup).performClick();
        register.findViewById(R.id.register_Signup).performClick();
        TestApp.settle();
        return TestApp.next(register);
    }

    /**
     * Returns the screen started after the PIN is entered, or null when none starts, as for a
     * wrong PIN.
     */
    private static Activity enter(Activity otpScreen, String pin) {
        ((TextView) otpScreen.findViewById(R.id.txt_pin_entry)).setText(pin);
        TestApp.settle();
        return TestApp.next(otpScreen);
    }

    private static Map<String, Object> row(String table, String number) {
        // Looks up the first row of the table whose phone_number matches, the key every test uses
        // for its accounts.
        return TestApp.backend().store.first(table, "phone_number", number);
    }

    @Test
    public void newCustomerSignsUpAndCompletesProfile() {
        Activity otp = signUp(false, "9100000001");
        // A wrong PIN opens nothing, and the screen shows the toast "FAIL".
        assertNull(enter(otp, "0000"));
        assertEquals("FAIL", ShadowToast.getTextOfLatestToast());
        // The right PIN is read back from the DATA preferences under "otp".
        Activity personal = enter(otp, TestApp.pref("DATA", "otp"));
        assertEquals(PersonalInfo.class, personal.getClass());

        ((TextView) personal.findViewById(R.id.name)).setText("Asha");
        ((TextView) personal.findViewById(R.id.address)).setText("1 Hill Road");
        ((TextView) personal.findViewById(R.id.postalcode)).setText("411038");
        choose(personal.findViewById(R.id.city), "Pune");
        choose(personal.findViewById(R.id.local), "Kothrud");
        personal.findViewById(R.id.submit_Profile).performClick();
        TestApp.settle();
        // Submitting a complete profile leads into the customer home.
        assertEquals(CustomerActivity.class, TestApp.next(personal).getClass());
        Map<String, Object> customer = row("customers", "9100000001");
        assertEquals("Asha", customer.get("name"));
        assertEquals("Kothrud", customer.get("locality"));
        // phone_code is the +44 chosen on Register, so it survives the OTP and profile steps.
        assertEquals("+44", customer.get("phone_code"));
    }

    @Test
    public void personalInfoRefusesMissingAddressOrLocality() {
        Map<String, Object> customer = new HashMap<>();
        customer.put("phone_number", "9100000008");
        // The customer row is inserted directly and its id stored as the logged-in user, with the
        // OTP and check flags set, so start goes straight to PersonalInfo without signing up.
        TestApp.pref("DATA", "id", (String) TestApp.backend().store.insert("customers", customer).get("id"));
        TestApp.pref("DATA", "type", "customer");
        TestApp.pref("know_otp", "otp", "1");
        TestApp.pref("Check", "test", "1");
        Activity personal = TestApp.start();
        TestApp.settle();

        ((TextView) personal.findViewById(R.id.name)).setText("Asha");
        ((TextView) personal.findViewById(R.id.postalcode)).setText("110017");
        choose(personal.findViewById(R.id.city), "Delhi");
        choose(personal.findViewById(R.id.local), "Saket");
        personal.findViewById(R.id.submit_Profile).performClick();
        TestApp.settle();
        // With the address empty, submitting opens nothing.
        assertNull(TestApp.next(personal));

        ((TextView) personal.findViewById(R.id.address)).setText("3 Park Lane");
        ((Spinner) personal.findViewById(R.id.local)).setSelection(0);
        TestApp.settle();
        personal.findViewById(R.id.submit_Profile).performClick();
        TestApp.settle();
        assertNull(TestApp.next(personal));
        // name is still unset on the inserted customer, so neither refused submit saved the
        // profile.
        assertNull(customer.get("name"));
    }

    @Test
    public void newBusinessSignsUpWithBusinessDetails() {
        Activity otp = signUp(true, "9100000002");
        Activity personal = enter(otp, TestApp.pref("DATA", "otp"));
        // Nothing is filled on the screen after the OTP; for a business the screen it starts is
        // the business form.
        Activity info = TestApp.next(personal);
        assertEquals(Barber_Business_info.class, info.getClass());

        ((TextView) info.findViewById(R.id.name)).setText("Sharp Cuts");
        ((TextView) info.findViewById(R.id.ownername)).setText("Ravi");
        ((TextView) info.findViewById(R.id.mobile)).setText("9100000002");
        ((TextView) info.findViewById(R.id.seatav)).setText("3");
        ((TextView) info.findViewById(R.id.address)).setText("2 Main Street");
        ((TextView) info.findViewById(R.id.post)).setText("400053");
        choose(info.findViewById(R.id.city), "Mumbai");
        choose(info.findViewById(R.id.local), "Andheri");
        // The choose button starts an image picker. Its result is faked below with a content Uri
        // whose stream yields three bytes.
        info.findViewById(R.id.choose).performClick();
        Uri logo = Uri.parse("content://media/external/images/media/1");
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(logo, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Hands the picked Uri back to the form as if the picker had returned RESULT_OK.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(logo));
        info.findViewById(R.id.save).performClick();
        TestApp.settle();

        assertEquals(BarberActivity.class, TestApp.next(info).getClass());
        // The Business preferences hold the save reply's status.
        assertEquals("true", TestApp.pref("Business", "response"));
        Map<String, Object> business = row("businesses", "9100000002");
        assertEquals("Sharp Cuts", business.get("business_name"));
        assertEquals("Andheri", business.get("locality"));
        // The logo URL is built from the backend's base URL and the new business id, as
        // uploads/logo_<id>.jpg.
        assertEquals(TestApp.backend().baseUrl() + "uploads/logo_" + business.get("id") + ".jpg", business.get("business_logo"));
    }

    @Test
    public void knownBusinessLogsInWithItsOtp() {
        Map<String, Object> known = new HashMap<>();
        known.put("phone_number", "9100000003");
        TestApp.backend().store.insert("businesses", known);
        // The customer button is used, yet the number belongs to a business, and the business home
        // still opens after the OTP.
        Activity otp = login(false, "9100000003");
        assertEquals(Login_OtpVerification.class, otp.getClass());
        assertNull(enter(otp, "0000"));
        assertEquals("FAIL", ShadowToast.getTextOfLatestToast());
        // The login OTP is stored under "otps", not "otp" as on sign-up.
        assertEquals(BarberActivity.class, enter(otp, TestApp.pref("DATA", "otps")).getClass());
    }

    @Test
    public void signUpOtpIsResentAfterTheCountdown() {
        Activity otp = signUp(false, "9100000004");
        View resend = otp.findViewById(R.id.resend);
        // Resend stays hidden during the countdown; pass moves the clock on 60000 ms, 60 seconds.
        assertEquals(View.GONE, resend.getVisibility());
        TestApp.pass(60000);
        resend.performClick();
        TestApp.settle();
        // The code the backend stored last, after the resend, is the one entered.
        String sent = (String) row("customers", "9100000004").get("otp");
        assertEquals(PersonalInfo.class, enter(otp, sent).getClass());
    }

    @Test
    public void loginOtpIsResentAfterTheCountdown() {
        Map<String, Object> known = new HashMap<>();
        known.put("phone_number", "9100000005");
        TestApp.backend().store.insert("customers", known);
        Activity otp = login(false, "9100000005");
        TestApp.pass(60000);
        otp.findViewById(R.id.resend).performClick();
        TestApp.settle();
        String sent = (String) row("customers", "9100000005").get("otp");
        // After the resend, the OTP kept in the DATA preferences matches the one the backend
        // stored.
        assertEquals(sent, TestApp.pref("DATA", "otps"));
        assertEquals(CustomerActivity.class, enter(otp, sent).getClass());
    }

    /** Clicks the link with this label in Register's agreement text and returns the screen it opens. */
    private static Activity link(Activity register, String label) {
        TextView terms = register.findViewById(R.id.termsandconditiontxt);
        // indexOf finds the label's first occurrence. A missing label gives -1 and no span, so the
        // lookup below throws.
        int start = terms.getText().toString().indexOf(label);
        ((Spanned) terms.getText()).getSpans(start, start + label.length(), ClickableSpan.class)[0].onClick(terms);
        Activity opened = TestApp.next(register);
        return opened;
    }

    private static String page(Activity screen) {
        // Reads the HTML last loaded into the screen's terms WebView.
        return shadowOf((WebView) screen.findViewById(R.id.terms)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void registerLinksShowTermsAndPrivacyTexts() {
        Activity customerRegister = login(false, "9100000006");
        Activity terms = link(customerRegister, "Terms and Conditions");
        // The classes don't follow the labels: the Terms link opens Privacy_policy_customer and
        // the Privacy link opens Terms_activity, so the checks go by the text shown.
        assertEquals(Privacy_policy_customer.class, terms.getClass());
        assertTrue(page(terms).contains("Customer Terms and Conditions"));
        Activity privacy = link(customerRegister, "Privacy Policy");
        assertEquals(Terms_activity.class, privacy.getClass());
        assertTrue(page(privacy).contains("Privacy Policy"));

        Activity businessTerms = link(login(true, "9100000007"), "Terms and Conditions");
        // For a business the Terms link opens PrivacyPolicyActivity, whose terms view is a
        // TextView, so its text is read directly.
        assertEquals(PrivacyPolicyActivity.class, businessTerms.getClass());
        assertTrue(((TextView) businessTerms.findViewById(R.id.terms)).getText().toString()
                .startsWith("Professional Terms and Conditions"));
    }
}
