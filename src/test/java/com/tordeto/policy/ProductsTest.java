package com.tordeto.policy;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.ProductListingActivity;
import com.tordeto.ui.fragment.ProductDetailFragment;
import com.tordeto.ui.fragment.SideMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D4: the plans on sale, a plan's details and its brochure. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @Test
    public void plansFromMoreTabShowDetailsAndOpenTheBrochure() {
        Phone.backend();
        HomeActivity home = Member.signIn();
        SideMenuFragment more = Home.tab(home, 3, SideMenuFragment.class);
        more.getBinding().rlMenuProducts.performClick();
        ProductListingActivity listing = Home.next(home, ProductListingActivity.class);
        Home.showing(listing, "Our Products", "Health Shield Family", "One cover for your whole family.", "No room rent limit");

        listing.findViewById(R.id.tvKnowMore).performClick();
        Phone.waitUntil(() -> listing.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ProductDetailFragment);
        Home.showing(listing, "A floater plan for up to six members.", "Key features", "Cashless", "Who can buy",
                "Adults from 18 to 65 years with their children.");
        RecyclerView features = listing.findViewById(R.id.rcl_heartbeat_feature);
        features.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        Home.showing(listing, "Cashless treatment at network hospitals.");

        listing.getBinding().toolbar.imRightAction.performClick();
        Intent brochure = Home.started(listing, "com.rajat.pdfviewer.PdfViewerActivity");
        assertTrue(brochure.getExtras().toString(),
                brochure.getExtras().toString().contains("https://app1.healthinsurer.example/static/plans/shield-brochure.pdf"));
    }
}
