package com.zalrinix.fcdb.mobile.android.phone.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ApiRequest;
import com.BehaviourListAdapter;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehaviourTest {

    // A checked row of a check-box group runs its "check" behaviour as it is built: "call#number"
    // dials the number from the screen node.
    @Test
    public void checkedRowDialsTheNumberOfItsBehaviour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.getFlagMap().put("g", new ArrayList<>(Arrays.asList(false)));
        int[] size = {480, 800};
        ApiRequest styles = ApiRequest.create(size, activity, "");
        ArrayList nodes = new ArrayList();
        nodes.add(ActivityHelper.parseXml("<o v=\"1\" l=\"Call us\" b=\"check^(call#5551234^)uncheck^(mail#x^)\"/>")
                .getDocumentElement());
        new BehaviourListAdapter(activity, nodes, styles.getDescriptor("row"), 40, "row", activity, styles, "",
                Arrays.asList("1"), "g", new RelativeLayout(activity)).getView(0, null, null);
        assertEquals("tel:5551234", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
