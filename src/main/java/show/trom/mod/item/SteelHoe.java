/*
 * Builds a hoe item from an anonymous Tier of fixed numbers, with the steel ingot as its m_6282_
 * ingredient, the values 1 and -2.2f, and default Item.Properties. Its tier and trailing numbers
 * match SteelShovel's, except that SteelShovel passes the float 1.0f. It shares 652, 6.0, 2 and 12
 * with the other Steel tools.
 */
package show.trom.mod.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class SteelHoe extends HoeItem {

    public SteelHoe() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 652;
                    }

                    @Override
                    public float m_6624_() {
                        return 6.0f;
                    }

                    @Override
                    public float m_6631_() {
                        return 1.5f;
                    }

                    @Override
                    public int m_6604_() {
                        return 2;
                    }

                    @Override
                    public int m_6601_() {
                        return 12;
                    }

                    @Override
                    public Ingredient m_6282_() {
                        // The STEEL_INGOT entry is resolved through get() each time m_6282_ is
                        // called, not at construction.
                        return Ingredient.m_43929_(TromItem.STEEL_INGOT.get());
                    }
                },
                1,
                -2.2f,
                new Item.Properties()
        );
    }
}
