/*
 * Builds an axe item from an anonymous Tier of fixed numbers, with the steel ingot as its m_6282_
 * ingredient, the values 1 and -3.1f, and default Item.Properties. Every Steel tool here returns
 * 652, 6, 2 and 12 from the same four tier methods. m_6631_ (7.5f here, equal to OlivineAxe's) and
 * the trailing numbers differ.
 */
package show.trom.mod.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class SteelAxe extends AxeItem {

    public SteelAxe() {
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
                        return 7.5f;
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
                        // TromItem.STEEL_INGOT.get() is read on each m_6282_ call rather than when
                        // the axe is built.
                        return Ingredient.m_43929_(TromItem.STEEL_INGOT.get());
                    }
                },
                1,
                -3.1f,
                new Item.Properties()
        );
    }
}
