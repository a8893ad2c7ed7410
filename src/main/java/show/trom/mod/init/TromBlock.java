/*
 * Declares the block registry under the "trom" namespace and two ore blocks registered through it.
 * BLOCKS must be registered on the mod event bus for the entries to exist. Each RegistryObject
 * resolves only after registration has run.
 */
package show.trom.mod.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TromBlock {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "trom");

    /**
     * Copies the properties of Blocks.f_50089_, passes 0.1 to m_60978_, then calls m_60999_; the
     * supplier runs at registration, not at class load.
     */
    public static final RegistryObject<Block> OLIVINE_ORE = BLOCKS.register(
            "olivine_ore", () -> new Block(
                    BlockBehaviour.Properties
                            .m_60926_(Blocks.f_50089_)
                            .m_60978_(0.1f)
                            .m_60999_()
            )
    );

    /**
     * Same chain as the ore above but copying Blocks.f_152474_; keep the two in step when changing
     * either.
     */
    public static final RegistryObject<Block> DEEPSLATE_OLIVINE_ORE = BLOCKS.register(
            "deepslate_olivine_ore", () -> new Block(
                    BlockBehaviour.Properties
                            .m_60926_(Blocks.f_152474_)
                            .m_60978_(0.1f)
                            .m_60999_()
            )
    );
}
