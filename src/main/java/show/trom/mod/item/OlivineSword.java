/*
 * Builds a sword item from an anonymous Tier of fixed numbers, with Olivine as its m_6282_
 * ingredient, the values 1 and -2.2f, and default Item.Properties. Apart from m_6631_ (5.0f here),
 * its tier returns the same values as OlivineAxe, OlivineHoe and OlivineShovel.
 */
package show.trom.mod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class OlivineSword extends SwordItem {

    public OlivineSword() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 985;
                    }

                    @Override
                    public float m_6624_() {
                        return 9f;
                    }

                    @Override
                    public float m_6631_() {
                        return 5.0f;
                    }

                    @Override
                    public int m_6604_() {
                        return 3;
                    }

                    @Override
                    public int m_6601_() {
                        return 16;
                    }

                    @Override
                    public Ingredient m_6282_() {
                        // get() on TromItem.OLIVINE runs at each m_6282_ call, not at construction
                        // time.
                        return Ingredient.m_43929_(TromItem.OLIVINE.get());
                    }
                },
                1,
                -2.2f,
                new Item.Properties()
        );
    }
}
