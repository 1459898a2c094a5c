package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialRequestFactoryTest {
    private static ActivityHolder parse(String text) {
        return new DialRequestFactory().parse(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void telTextGivesTheNumberWithoutQuery() {
        ActivityHolder parsed = parse("tel:+15551234?call=1");
        assertEquals(ParsedResultType.TEL, parsed.getType());
        assertEquals("+15551234", parsed.getDisplayText());
        assertNull(parse("mailto:a@b.c"));
    }
}
