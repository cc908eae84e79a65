/*
 * Builds the two navigation actions away from this destination: a() goes to the channel list with
 * no arguments, and b(id) goes to the Shopify detail screen with the id and, through d(), an
 * optional refresh flag. Each action's getArguments copies its map into a fresh Bundle, choosing
 * the put method by each value's runtime type.
 */
package com.microsoft.clarity.hp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class AddShopifyChannelFragmentDirections {
    private AddShopifyChannelFragmentDirections() {
    }

    @NonNull
    public static ToChannelListing a() {
        return new ToChannelListing();
    }

    @NonNull
    public static ToShopifyDetail b(long id) {
        return new ToShopifyDetail(id);
    }

    /**
     * This action carries no arguments, so getArguments returns an empty Bundle and the channel
     * list's shouldLoadChannels falls back to true.
     */
    public static final class ToChannelListing implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToChannelListing() {
        }

        @Override
        public int getActionId() {
            return R.id.action_addShopifyChannelFragment_to_channelListingFragment;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                // String, Boolean, Integer and Long are tested before Serializable because all
                // four are Serializable too and would otherwise be stored with putSerializable. A
                // value of any other type is dropped.
                if (v instanceof String) bundle.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

    public static final class ToShopifyDetail implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToShopifyDetail(long id) {
            // The long is boxed to Long, so getArguments writes it with putLong, and
            // ShopifyDetailFragmentArgs reads it back with getLong.
            this.arguments.put("id", id);
        }

        @NonNull
        public ToShopifyDetail d(boolean refreshListOnBackPress) {
            this.arguments.put("refreshListOnBackPress", refreshListOnBackPress);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_addShopifyChannelFragment_to_shopifyDetailFragment;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) bundle.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

}
