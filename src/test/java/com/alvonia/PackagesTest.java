/*
 * Drives the customer's package screens under Robolectric against the test backend: the men's and
 * women's package tabs, buying a package, the referral code on the package payment screen, and my
 * packages. Each test signs up a new customer. The salons that data.json's packages name are
 * signed up only once, because their ids are kept in static fields. The packages helper opens the
 * Packages screen from the toolbar menu. The page helper lays out the window and returns the list
 * of the tab whose fragment has the given class. Rows are then found by their visible text, and
 * their buttons are clicked.
 */
package com.alvonia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvonia.Activity.SubscPaymentAct;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.Customers;
import com.alvonia.Customer.Fragments.MySubscription;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alvonia.Customer.Customers.lay;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.text;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Packages from the customer home: browse them, buy one, and see it among my packages. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    /** The salons that data.json's packages name, signed up once per run. */
    private static String royalCuts;
    /**
     * The new customer's id is signed in on the device by Customers.signUp.
     */
    private String customer;

    @Before
    public void signUp() {
        customer = Customers.signUp("Asha", "");
        // The static field is set on the first test only, so later tests reuse the same two
        // salons.
        if (royalCuts == null) {
            royalCuts = Customers.royalCuts();
            // Bella Beauty Lounge's id is not kept, because the tests here only need it to exist
            // for the packages that name it.
            Customers.business("Bella Beauty Lounge", "Saket");
        }
    }

    @Test
    public void menAndWomenPackagesListTheirSalonsAndServices() {
        CustomerActivity home = packages();
        View men = page(home, MenSubs.class);
        View women = page(home, WomenSubs.class);
        View row = row(men, "Men's monthly grooming");
        // Price and voucher count are shown exactly as these strings, including the ₹ after the
        // amount and the hyphen before the count.
        assertEquals("BUY 499₹", text(row, R.id.getStarted_Button));
        assertEquals("Number of Vouchers -4", text(row, R.id.coupen));
        // Each tab lists only the packages of its own gender.
        assertNull(row(men, "Women's glow"));
        assertNotNull(row(women, "Women's glow"));
        assertNull(row(women, "Men's monthly grooming"));

        // This button opens a dialog listing the package's salons and its services.
        row.findViewById(R.id.salonandservice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(row(dialog.findViewById(R.id.salonlistview), "Royal Cuts"));
        assertNotNull(row(dialog.findViewById(R.id.servicelistview), "Beard trim"));
    }

    @Test
    public void aBoughtPackageIsBookedFromMyPackages() {
        CustomerActivity home = packages();
        View row = row(page(home, MenSubs.class), "Men's first cut free");
        row.findViewById(R.id.getStarted_Button).performClick();
        // The free package opens the package payment screen, which names its salons and shows the
        // payable amount as 0.
        SubscPaymentAct pay = (SubscPaymentAct) TestApp.next(home);
        assertEquals("Salons: Royal Cuts", ((TextView) pay.findViewById(R.id.subsalons)).getText().toString());
        assertEquals("Payable 0₹", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        pay.findViewById(R.id.pay).performClick();
        settle();
        assertEquals("Package purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestApp.backend().store.where("purchases", "customer_id", customer).size());

        // After the purchase, the payment screen opens the customer home.
        home = (CustomerActivity) TestApp.next(pay);
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_packages, 0);
        row = row(page(home, MenSubs.class), "Men's first cut free");
        // A package the customer owns shows Book Now instead of a price.
        assertEquals("Book Now", text(row, R.id.getStarted_Button));
        row.findViewById(R.id.getStarted_Button).performClick();
        // Book Now switches the home to the my packages fragment.
        settle();
        Fragment shown = Customers.shown(home);
        assertTrue(shown instanceof MySubscription);
        row = row(shown.getView().findViewById(R.id.mysubrecyle), "Men's first cut free");
        // The package's voucher count: one left out of one.
        assertEquals("1/1", text(row, R.id.voucherLeftOff));
        row.findViewById(R.id.booksalon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(row(dialog.findViewById(R.id.salonlistview), "Royal Cuts"));
        assertNotNull(row(dialog.findViewById(R.id.servicelistview), "Haircut"));
    }

    @Test
    public void aReferralCodeLowersThePriceAWrongOneIsRefusedAndOnlinePaymentStaysUnpaid() {
        SubscPaymentAct pay = Robolectric.buildActivity(SubscPaymentAct.class, new Intent()
                .putExtra("subscription_id", "2").putExtra("subscription_orderid", "SUB" + customer + "-2-1")).setup().get();
        settle();
        TextView price = pay.findViewById(R.id.price);
        assertEquals("Payable 499₹", price.getText().toString());
        ((TextView) pay.findViewById(R.id.refer)).setText("NOCODE");
        pay.findViewById(R.id.apply).performClick();
        settle();
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertEquals("Payable 499₹", price.getText().toString());
        ((TextView) pay.findViewById(R.id.refer)).setText("MMSB" + royalCuts);
        pay.findViewById(R.id.apply).performClick();
        settle();
        // 449.1 is 499 less a tenth (49.9).
        assertEquals("Payable 449.1₹", price.getText().toString());

        pay.findViewById(R.id.pay).performClick();
        settle();
        // Paying online for the paid package does not store a purchase.
        assertTrue(TestApp.backend().store.where("purchases", "customer_id", customer).isEmpty());
    }

    @Test
    public void aPackageAlreadyBoughtIsNotBoughtAgain() {
        // The package is bought through the backend first, so the payment screen opened next finds
        // it already owned.
        assertEquals("true", Customers.buyFreePackage(customer).get("status"));

        SubscPaymentAct pay = Robolectric.buildActivity(SubscPaymentAct.class, new Intent()
                .putExtra("subscription_id", "1").putExtra("subscription_orderid", "SUB" + customer + "-1-2")).setup().get();
        settle();
        assertEquals("You have already bought this package", ShadowToast.getTextOfLatestToast());
        // The payment screen closes right away for a package that is already owned.
        assertTrue(pay.isFinishing());
    }

    /** The customer home with its Packages screen opened from the menu. */
    private static CustomerActivity packages() {
        CustomerActivity home = Customers.home();
        // The menu action opens the Packages screen in the home's frame.
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_packages, 0);
        return home;
    }

    /** The list of the package tab showing this fragment class, loaded and laid out. */
    private static View page(CustomerActivity home, Class<? extends Fragment> tab) {
        settle();
        // Lays out the whole window so the tabs' pages and the rows of their lists exist before
        // they are searched.
        lay(home.getWindow().getDecorView());
        settle();
        // The tabs are child fragments of the Packages fragment, so they are looked up in its
        // child fragment manager.
        for (Fragment page : Customers.shown(home).getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return page.getView().findViewById(R.id.menrecylerview);
            }
        }
        // Fails the test when no tab of the requested class has been created.
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
