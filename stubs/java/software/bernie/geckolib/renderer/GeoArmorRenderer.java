// Stand-in for GeckoLib's armour renderer: prepForRender keeps entity, stack and slot, takes the item's animation
// manager from its instance cache, and loads the model's geometry and texture from the class path
// (assets/<namespace>/<path>), failing on a missing cache or file as GeckoLib does.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.GeckoLibException;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> {
    protected final GeoModel<T> model;
    protected T animatable;
    protected Entity currentEntity;
    protected ItemStack currentStack;
    protected EquipmentSlot currentSlot;
    protected HumanoidModel<?> baseModel;
    private AnimatableInstanceCache animatableCache;
    private ResourceLocation modelResource;
    private ResourceLocation textureResource;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @SuppressWarnings("unchecked")
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        // The entity, slot and base model are stored even when null, whereas GeckoLib's
        // prepForRender returns early without storing anything if any of them is null.
        this.currentEntity = entity;
        this.currentStack = stack;
        this.currentSlot = slot;
        this.baseModel = baseModel;
        this.animatable = (T) stack.m_41720_();
        // A stack without a GeckoLib id of its own is animated under Long.MAX_VALUE, as GeoItem.getId gives.
        this.animatableCache = animatable.getAnimatableInstanceCache();
        animatableCache.getManagerForId(Long.MAX_VALUE);
        this.modelResource = model.getModelResource(animatable);
        this.textureResource = model.getTextureResource(animatable);
        // GeckoLib does not open model or texture files here; it reads them through the game's
        // resource manager at resource reload, so resource packs can replace them, while this stub
        // sees only the class path.
        try (Reader reader = new InputStreamReader(open(modelResource, "Unable to find model"), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            if (!json.has("minecraft:geometry")) throw new GeckoLibException(modelResource, "No geometry in model");
        } catch (IOException | IllegalStateException | JsonParseException e) {
            throw new GeckoLibException(modelResource, "Unable to read model: " + e.getMessage());
        }
        try {
            open(textureResource, "Unable to find texture").close();
        } catch (IOException e) {
            throw new GeckoLibException(textureResource, "Unable to read texture");
        }
    }

    private static InputStream open(ResourceLocation location, String message) throws IOException {
        if (location == null) throw new GeckoLibException(null, message);
        String path = "assets/" + location.getNamespace() + "/" + location.m_135815_();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = (loader != null ? loader : GeoArmorRenderer.class.getClassLoader()).getResource(path);
        if (url == null) throw new GeckoLibException(location, message);
        return url.openStream();
    }

    public Entity getCurrentEntity() {
        return currentEntity;
    }

    public ItemStack getCurrentStack() {
        return currentStack;
    }

    public EquipmentSlot getCurrentSlot() {
        return currentSlot;
    }

    // Host getters: what the last prepForRender resolved.
    public ResourceLocation getModelResource() {
        return modelResource;
    }

    public ResourceLocation getTextureResource() {
        return textureResource;
    }

    public AnimatableInstanceCache getAnimatableCache() {
        return animatableCache;
    }
}
