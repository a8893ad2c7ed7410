/*
 * Builds a shovel item from an anonymous Tier of fixed numbers, with Olivine as its m_6282_
 * ingredient and default Item.Properties. It passes the float 1.0f and -2f after the tier. Its
 * tier returns exactly what OlivineHoe's does, so the two differ only in item class and in that
 * first argument's type.
 */
package show.trom.mod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class OlivineShovel extends ShovelItem {

    public OlivineShovel() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 985;
                    }

                    @Override
                    public float m_6624_() {
                        return 9.0f;
                    }

                    @Override
                    public float m_6631_() {
                        return 1.5f;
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
                        // TromItem.OLIVINE.get() is evaluated each time m_6282_ runs, so the
                        // registry entry is not read while the shovel is being constructed.
                        return Ingredient.m_43929_(TromItem.OLIVINE.get());
                    }
                },
                1.0f,
                -2f,
                new Item.Properties()
        );
    }
}
