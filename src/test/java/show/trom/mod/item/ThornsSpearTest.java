/*
 * Pins the curve of getSprintVelocity: 0.55 at charge 5, 0.928 at 8, exactly 1.0 from 9 upward,
 * and -0.8 at -10, so negative charge is not clamped.
 */
package show.trom.mod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ThornsSpearTest {

    @Test
    void chargeCurveCapsAtOneFromChargeNineAndIsNotClampedBelowZero() {
        ThornsSpear spear = new ThornsSpear();
        assertEquals(0.55F, spear.getSprintVelocity(5), 1e-6);
        assertEquals(0.928F, spear.getSprintVelocity(8), 1e-6);
        assertEquals(1.0F, spear.getSprintVelocity(9));
        assertEquals(1.0F, spear.getSprintVelocity(100));
        assertEquals(-0.8F, spear.getSprintVelocity(-10), 1e-6);
    }
}
