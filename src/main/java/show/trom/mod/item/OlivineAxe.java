/*
 * Builds an axe item from an anonymous Tier of fixed numbers, with Olivine as its m_6282_
 * ingredient, the values 1 and -2.7f, and default Item.Properties. OlivineHoe, OlivineShovel and
 * OlivineSword return the same m_6609_, m_6624_, m_6604_ and m_6601_ values. Only m_6631_ and the
 * two trailing constructor numbers set these tools apart.
 */
package show.trom.mod.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class OlivineAxe extends AxeItem {

    public OlivineAxe() {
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
                        return 7.5f;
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
                        // TromItem.OLIVINE.get() is read each time m_6282_ is called, not when the
                        // axe is constructed.
                        return Ingredient.m_43929_(TromItem.OLIVINE.get());
                    }
                },
                1,
                -2.7f,
                new Item.Properties()
        );
    }
}
