/*
 * Builds a shovel item from an anonymous Tier of fixed numbers, with the steel ingot as its
 * m_6282_ ingredient and default Item.Properties. It passes the float 1.0f and -2.2f after the
 * tier. Its tier returns the same values as SteelHoe's, so the two differ only in item class and
 * in that first argument's type.
 */
package show.trom.mod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class SteelShovel extends ShovelItem {

    public SteelShovel() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 652;
                    }

                    @Override
                    public float m_6624_() {
                        return 6f;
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
                        // get() on TromItem.STEEL_INGOT is evaluated each time m_6282_ runs, not
                        // when the shovel is constructed.
                        return Ingredient.m_43929_(TromItem.STEEL_INGOT.get());
                    }
                },
                1.0f,
                -2.2f,
                new Item.Properties()
        );
    }
}
