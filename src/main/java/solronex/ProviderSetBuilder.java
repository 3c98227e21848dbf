/*
 * Gathers providers of single elements and providers of whole collections, and builds one provider
 * of their union.
 */
package solronex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProviderSetBuilder<T> {
    public final List<InstanceProvider<? extends T>> singles;
    public final List<InstanceProvider<? extends Collection<? extends T>>> collections;

    public ProviderSetBuilder(int singles, int collections) {
        // The counts only size the lists. More adds still work, and a negative count makes
        // ArrayList throw IllegalArgumentException.
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public void addProvider(InstanceProvider<? extends T> provider) {
        singles.add(provider);
    }

    public void addCollectionProvider(InstanceProvider<? extends Collection<? extends T>> provider) {
        collections.add(provider);
    }

    /**
     * Each get makes a new set of every single provider's value and every collection's elements.
     */
    public InstanceProvider<Set<T>> build() {
        return () -> {
            // Singles go in first, then collections, and the set drops repeats by equals and keeps
            // the first: singles a and b with a collection of b and c give a, b, c in that order.
            // The lists are read live, so adds after build show up.
            Set<T> set = new LinkedHashSet<>();
            for (InstanceProvider<? extends T> provider : singles) {
                set.add(provider.get());
            }
            for (InstanceProvider<? extends Collection<? extends T>> provider : collections) {
                // A provider that returns a null collection throws here, while a null single is
                // added as an element.
                set.addAll(provider.get());
            }
            return set;
        };
    }
}
