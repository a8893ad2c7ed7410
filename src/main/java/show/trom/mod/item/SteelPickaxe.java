/*
 * Builds a pickaxe item from an anonymous Tier of fixed numbers, with the steel ingot as its
 * m_6282_ ingredient, the values 1 and -2.8f, and default Item.Properties. Like the other Steel
 * tools, it returns 652, 6.0, 2 and 12 from m_6609_, m_6624_, m_6604_ and m_6601_. Its m_6631_
 * value of 2.5f is unique among them.
 */
package show.trom.mod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import show.trom.mod.init.TromItem;

public class SteelPickaxe extends PickaxeItem {

    public SteelPickaxe() {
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
                        return 2.5f;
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
                        // TromItem.STEEL_INGOT.get() runs on every m_6282_ call, so the registry
                        // entry is not touched while the pickaxe is being constructed.
                        return Ingredient.m_43929_(TromItem.STEEL_INGOT.get());
                    }
                },
                1,
                -2.8f,
                new Item.Properties()
        );
    }
}
