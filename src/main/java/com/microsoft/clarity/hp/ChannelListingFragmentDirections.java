/*
 * Creates the channel list's two outgoing actions: a() goes to the add-Shopify screen and b(id) to
 * the Shopify detail screen. Each action keeps its arguments in a map that getArguments copies
 * into a new Bundle on every call, and getActionId names the navigation graph action to run.
 */
package com.microsoft.clarity.hp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class ChannelListingFragmentDirections {
    private ChannelListingFragmentDirections() {
    }

    @NonNull
    public static ToAddShopifyChannel a() {
        return new ToAddShopifyChannel();
    }

    @NonNull
    public static ToShopifyDetail b(long id) {
        return new ToShopifyDetail(id);
    }

    /**
     * This action has no arguments, so the add-Shopify screen reads refreshListOnBackPress as
     * false.
     */
    public static final class ToAddShopifyChannel implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToAddShopifyChannel() {
        }

        @Override
        public int getActionId() {
            return R.id.action_channelListingFragment_to_addShopifyChannelFragment;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                // The instanceof chain checks the concrete types before Serializable, since String
                // and the boxed types are Serializable as well. Values that match none of them are
                // silently left out.
                if (v instanceof String) bundle.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

    /**
     * Unlike the action of the same name from the add-Shopify screen, this one offers no setter
     * for refreshListOnBackPress, so the detail screen always receives false for it.
     */
    public static final class ToShopifyDetail implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToShopifyDetail(long id) {
            // The id is autoboxed to Long and written with putLong, so
            // ShopifyDetailFragmentArgs.a() returns the same value, for example 42.
            this.arguments.put("id", id);
        }

        @Override
        public int getActionId() {
            return R.id.action_channelListingFragment_to_shopifyDetailFragment;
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
