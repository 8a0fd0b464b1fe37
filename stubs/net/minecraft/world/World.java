// Stand-in for Minecraft 1.12.2's World: block states, tile entities and entities kept in maps and a list, and a server-like tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long totalTime;
    private int light = 15;
    private boolean raining;
    /** Particles and sounds asked for; the stand-in only counts them. */
    public int particles, sounds;

    public World(boolean isRemote, int dimension)
    {
        this.field_72995_K = isRemote;
        this.field_73011_w = new WorldProvider(dimension);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /** Sets the state; the old tile goes where its shouldRefresh says so, and a block with a tile entity gets one. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        // The flags are not read; Minecraft uses them to decide whether to notify neighbours and
        // clients.
        pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        IBlockState old = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        TileEntity tile = tiles.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state))
        {
            tile.func_145843_s();
            tiles.remove(pos);
        }
        if (state.func_177230_c().hasTileEntity(state) && !tiles.containsKey(pos))
        {
            TileEntity created = state.func_177230_c().createTileEntity(this, state);
            if (created != null) func_175690_a(pos, created);
        }
        // Always true, unlike Minecraft, which returns false for an unchanged state or a position
        // outside the world.
        return true;
    }

    public void func_175690_a(BlockPos pos, TileEntity tile)
    {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }

    public long func_72820_D() { return totalTime; }

    public boolean func_72838_d(Entity entity)
    {
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175644_a(Class<? extends T> type, Predicate<? super T> filter)
    {
        return entities.stream().filter(e -> type.isInstance(e) && filter.apply((T) e)).map(e -> (T) e).collect(Collectors.toList());
    }

    /**
     * Always true here; Minecraft checks that the chunks around the position are loaded.
     */
    public boolean func_175697_a(BlockPos pos, int radius) { return true; }

    public void setLight(int light) { this.light = light; }

    /**
     * Both light readers give the one value from setLight for every position, not Minecraft's
     * computed light.
     */
    public int func_175671_l(BlockPos pos) { return light; }

    public int func_175699_k(BlockPos pos) { return light; }

    /** True when no block stands above the position. */
    public boolean func_175678_i(BlockPos pos)
    {
        return states.keySet().stream().noneMatch(p -> p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() > pos.func_177956_o());
    }

    /**
     * Any strength above zero counts as rain; Minecraft needs more than 0.2, and its rain check at
     * a position also asks the biome.
     */
    public void func_72894_k(float strength) { raining = strength > 0; }

    public boolean func_175727_C(BlockPos pos) { return raining && func_175678_i(pos); }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args) { particles++; }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds++; }

    /** Host part, one tick: tiles, living entities, players, the world tick event (a server world's only), then the clock. */
    public void tick()
    {
        // Tiles tick before entities here; Minecraft ticks entities first.
        for (TileEntity tile : new ArrayList<>(tiles.values()))
            if (tile instanceof ITickable && !tile.func_145837_r()) ((ITickable) tile).func_73660_a();
        for (Entity entity : new ArrayList<>(entities))
        {
            if (entity.field_70128_L) continue;
            entity.field_70173_aa++;
            if (entity instanceof EntityLivingBase) MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((EntityLivingBase) entity));
            if (entity instanceof EntityPlayer) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayer) entity));
        }
        if (!field_72995_K) MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, this));
        entities.removeIf(e -> e.field_70128_L);
        totalTime++;
    }
}
