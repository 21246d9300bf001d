/*
 * Answers lookups over a fixed list of TaxonomyEntry items by linear scan: either all entries of
 * one tag type, or the label of the entry with a given tag.
 */
package taxonomy;

import com.renmetix.androidcore.engine.taxonomy.TaxonomyEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaxonomyIndex {
    public final List entries;

    public TaxonomyIndex(List list) {
        this.entries = list;
    }

    /**
     * Returns a new list in the original order, which is empty when nothing matches.
     */
    public final ArrayList entriesInCategory(String category) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            TaxonomyEntry taxonomyEntry = (TaxonomyEntry) it.next();
            if (taxonomyEntry.getTagType().equals(category)) {
                arrayList.add(taxonomyEntry);
            }
        }
        return arrayList;
    }

    public final String nameForId(String id) {
        Object obj;
        Iterator it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // With duplicate tags, the first entry in list order wins.
            if (((TaxonomyEntry) obj).getTag().equals(id)) {
                break;
            }
        }
        TaxonomyEntry taxonomyEntry = (TaxonomyEntry) obj;
        if (taxonomyEntry != null) {
            return taxonomyEntry.getLabel();
        }
        // Returns null when no entry has the tag.
        return null;
    }
}
