/*
 * Checks that RangingConfig survives a Parcel round trip with every field, a null filter included,
 * and that ConfigBuilder copies a config while changing only enabled and distance. roundTrip also
 * guards the parcel layout by reading an int written after the config.
 */
package app.ranging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RangingConfigTest {
    @Test
    public void parcelRoundTripKeepsEveryField() {
        RangingConfig read = roundTrip(new RangingConfig(1.5f, 2, 7, true, new RangingFilter()));
        assertEquals(1.5f, read.getDistance(), 0f);
        // The two ints given to the constructor read back as one Pair, in constructor order.
        assertEquals(new Pair<>(2, 7), read.getRange());
        assertTrue(read.getEnabled());
        assertNotNull(read.getFilter());
        // A null filter writes no field and reads back as null.
        assertNull(roundTrip(new RangingConfig(0f, 0, 1, false, null)).getFilter());
    }

    @Test
    public void configBuilderChangesEnabledAndDistanceOnly() {
        RangingFilter filter = new RangingFilter();
        RangingConfig built = new ConfigBuilder(new RangingConfig(1f, 3, 9, true, filter))
                .setEnabled(false).setDistance(4f).build();
        assertFalse(built.getEnabled());
        assertEquals(4f, built.getDistance(), 0f);
        assertEquals(new Pair<>(3, 9), built.getRange());
        // The builder keeps the same filter object rather than a copy.
        assertSame(filter, built.getFilter());
    }

    private static RangingConfig roundTrip(RangingConfig config) {
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // What follows the config must still be read where it was written.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        RangingConfig read = RangingConfig.CREATOR.createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        // The config has already been read out, so the parcel can go back to the pool.
        parcel.recycle();
        return read;
    }
}
