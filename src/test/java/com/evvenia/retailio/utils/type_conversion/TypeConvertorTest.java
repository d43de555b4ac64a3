/*
 * Pins how TypeConvertor rounds money and parses quantity text.
 */
package com.evvenia.retailio.utils.type_conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rounding and parsing rules that bill, cart and outstanding totals rest on. */
@RunWith(RobolectricTestRunner.class)
public class TypeConvertorTest {

    @Test
    public void roundsMoneyToTwoPlacesAndWholeRupees() {
        // 1.236 rounds to two places as 1.24.
        assertEquals(1.24, TypeConvertor.round(1.236), 0);
        // 2.5 rounds to the whole rupee 3.0, so a half goes up.
        assertEquals(3.0, TypeConvertor.roundOffZero(2.5), 0);
    }

    @Test
    public void quantityTextThatIsNoNumberFallsBackToTheDefault() {
        assertFalse(TypeConvertor.isDouble(""));
        // Text that is not a number gives back the default.
        assertEquals(0.0, TypeConvertor.parseDouble("abc", 0.0), 0);
        assertEquals(2.5, TypeConvertor.parseDouble("2.5", 0.0), 0);
    }
}
