package app.locations.database;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/* Library code merged into this class (kotlin-reflect class descriptors, androidx.fragment's FragmentStore, libphonenumber's metadata source, emoji2's metadata repo, gms measurement's script scope); kept as text, not built:
import bindings.LayoutBannerBinding;

import checks.ParameterChecks;

import collections.CompactMap;
import collections.CompactSet;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.internal.measurement.y1_2;
*/
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase_Impl;

import converters.ValueConverter;

import ads.CallbackDispatcher;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* Library code merged into this class (see the note above); kept as text, not built:
import descriptors.ClassRequest;
import descriptors.ClassSymbol;
import descriptors.LookupFunction;
import descriptors.ModuleView;

import emoji.GlyphMetadata;
import emoji.GlyphNode;

import evaluation.StatementEvaluator;

import fragments.DetailsHost;
import fragments.FragmentCoordinator;
import fragments.FragmentStateHolder;
import fragments.RetainedFragmentStore;
*/

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/* Library code merged into this class (see the note above); kept as text, not built:
import loading.ClassPathResourceProvider;
import loading.MetadataParser;

import mapping.KeyedStore;

import metadata.GlyphList;

import modules.ModuleBuilder;

import naming.ClassIdentifier;

import phonedata.RegionMetadata;
import phonedata.ResourceProvider;

import reflection.DescriptorResolver;
import reflection.QualifiedName;
import reflection.ResolvedDescriptor;

import regions.KeyExtractor;
import regions.MetadataContainer;
import regions.MetadataSource;

import resolution.EventPayload;

import scripting.ScriptScope;

import storage.MemoizedFunction;
import storage.StorageProvider;

import tables.GlyphTable;

import validation.ScopeChecks;

import versions.MetadataVersion;
*/

/**
 * The four fields hold different objects depending on the constructor. Each method casts them to
 * the types one particular constructor stores, so calling it on an instance built another way
 * throws ClassCastException.
 */
public final class FragmentStateRegistry implements TrackDao {
    public final Object cache;
    public final Object registry;
    public final Object source;
    public Object state;

    /**
     * module must be non-null. cache and state are memoized lookups over this instance, and
     * loadClassDescriptor uses state.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public FragmentStateRegistry(StorageProvider storage, ModuleView module) {
        ParameterChecks.requireNonNull(module, "module");
        this.source = storage;
        this.registry = module;
        this.cache = storage.memoize(new LookupFunction(this, 1));
        this.state = storage.memoize(new LookupFunction(this, 0));
    }

*/
    /**
     * The int selects the layout: 5 builds a script scope, 7 builds fragment store collections,
     * and any other value builds compact collections.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public FragmentStateRegistry(int i) {
        if (i == 5) {
            com.google.android.gms.internal.measurement.t_2 interpreter = new com.google.android.gms.internal.measurement.t_2(0);
            this.source = interpreter;
            ScriptScope scope = new ScriptScope(null, interpreter);
            this.cache = scope;
            // registry is a child of the root scope held in cache.
            this.registry = scope.newChild();
            x2_2 platforms = new x2_2(1);
            this.state = platforms;
            scope.define("require", new w4_2(platforms));
            ((HashMap) platforms.w).put("internal.platform", f0_2.a);
            scope.define("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
            return;
        }
        if (i != 7) {
            this.source = new CompactSet(0);
            this.registry = new SparseArray();
            this.cache = new CompactMap();
            this.state = new CompactSet(0);
            return;
        }
        // Fragment store layout: source holds added fragments, registry maps who to active
        // holders, and cache maps who to saved bundles. state stays null here, but makeInactive
        // casts it for retained fragments, so it must be set first.
        this.source = new ArrayList();
        this.registry = new HashMap();
        this.cache = new HashMap();
    }

*/
    /**
     * registry collects parts until flushPendingBundles stores them under name. state and cache
     * refer to the same builder.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public FragmentStateRegistry(ModuleBuilder registry, QualifiedName name) {
        this.state = registry;
        this.cache = registry;
        this.source = name;
        this.registry = new ArrayList();
    }

    public FragmentStateRegistry(Method method, Method method2, Method method3, Method method4) {
        this.source = method;
        this.registry = method2;
        this.cache = method3;
        this.state = method4;
    }

*/
    /**
     * state records the names of resource files that have already been loaded.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public FragmentStateRegistry(ResourceProvider provider, MetadataParser parser, MetadataContainer container) {
        this.source = provider;
        this.registry = parser;
        this.cache = container;
        this.state = new ConcurrentHashMap();
    }

    public FragmentStateRegistry(Typeface typeface, GlyphList glyphList) {
        this.state = typeface;
        this.source = glyphList;
        this.cache = new GlyphNode(1024);
        // Length of the vector referenced by field 6 of the list
        int listOffset = glyphList.fieldOffset(6);
        int entryCount;
        if (listOffset != 0) {
            int fieldPosition = listOffset + glyphList.position;
            // The stored int is relative. The vector starts at the field position plus that int,
            // and its first int is the length. For example, a field at 100 holding 40 gives a
            // vector at 140.
            int vectorStart = ((ByteBuffer) glyphList.buffer).getInt(fieldPosition) + fieldPosition;
            entryCount = ((ByteBuffer) glyphList.buffer).getInt(vectorStart);
        } else {
            entryCount = 0;
        }
        // Two chars per entry, because Character.toChars writes a supplementary code point as a
        // surrogate pair. For example, 3 entries give 6 chars, and entry 2 starts at index 4.
        this.registry = new char[entryCount * 2];
        // Read the same way as entryCount, so count equals it and the loop fills the array
        // exactly.
        int countOffset = glyphList.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + glyphList.position;
            int vectorStart = ((ByteBuffer) glyphList.buffer).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) glyphList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            GlyphMetadata metadata = new GlyphMetadata(this, index);
            GlyphTable idTable = metadata.table();
            int idOffset = idTable.fieldOffset(4);
            // A missing id field writes code point 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idTable.buffer).getInt(idOffset + idTable.position) : 0, (char[]) this.registry, index * 2);
            GlyphTable lengthTable = metadata.table();
            int codepointsOffset = lengthTable.fieldOffset(16);
            int codepointCount;
            if (codepointsOffset != 0) {
                int fieldPosition = codepointsOffset + lengthTable.position;
                int vectorStart = ((ByteBuffer) lengthTable.buffer).getInt(fieldPosition) + fieldPosition;
                codepointCount = ((ByteBuffer) lengthTable.buffer).getInt(vectorStart);
            } else {
                codepointCount = 0;
            }
            // The count must be positive. With 0, the insert below would get an end index of -1.
            E1_2.c("invalid metadata codepoint length", codepointCount > 0);
            GlyphNode root = (GlyphNode) this.cache;
            GlyphTable pathTable = metadata.table();
            int pathOffset = pathTable.fieldOffset(16);
            int pathLength;
            if (pathOffset != 0) {
                int fieldPosition = pathOffset + pathTable.position;
                int vectorStart = ((ByteBuffer) pathTable.buffer).getInt(fieldPosition) + fieldPosition;
                pathLength = ((ByteBuffer) pathTable.buffer).getInt(vectorStart);
            } else {
                pathLength = 0;
            }
            root.insert(metadata, 0, pathLength - 1);
        }
    }

*/
    public FragmentStateRegistry(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.source = textView;
        this.registry = textView2;
        this.cache = textView3;
        this.state = textView4;
    }

    /**
     * Database layout: registry inserts tracks and state deletes tracks by id. TrackDatabaseTask
     * casts these fields to exactly these types.
     */
    public FragmentStateRegistry(AppDatabase_Impl appDatabase_Impl) {
        this.cache = new ValueConverter();
        this.source = appDatabase_Impl;
        this.registry = new TrackAndLocationInsertAdapter(this);
        this.state = new TrackAndLocationDeleteAdapter(0);
    }

/* Library code merged into this class (see the note above); kept as text, not built:
    @Override
    public ResolvedDescriptor resolveDescriptor(ClassIdentifier classId, MetadataVersion jvm) {
        return ((EventPayload) ((ModuleBuilder) this.cache).resolver).resolve(classId, jvm, (ArrayList) this.registry);
    }

*/
    /**
     * Adding the same fragment twice throws. The fragment is marked added only after it is in the
     * list.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public void addFragment(DetailsHost fragment) {
        if (((ArrayList) this.source).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.source)) {
            ((ArrayList) this.source).add(fragment);
        }
        fragment.added = true;
    }

*/
    /**
     * Returns null both when who was never made active and when makeInactive has cleared its slot.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public DetailsHost findActiveFragment(String who) {
        FragmentStateHolder holder = (FragmentStateHolder) ((HashMap) this.registry).get(who);
        if (holder != null) {
            return holder.fragment;
        }
        return null;
    }

*/
    /**
     * Checks each active fragment, then searches its child manager's store recursively. Cleared
     * slots are skipped.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public DetailsHost findFragmentInHierarchy(String who) {
        Iterator it = ((HashMap) this.registry).values().iterator();
        while (it.hasNext()) {
            FragmentStateHolder holder = (FragmentStateHolder) it.next();
            if (holder != null) {
                DetailsHost detailsHost = holder.fragment;
                if (!who.equals(detailsHost.who)) {
                    detailsHost = detailsHost.childManager.store.findFragmentInHierarchy(who);
                }
                if (detailsHost != null) {
                    return detailsHost;
                }
            }
        }
        return null;
    }

    public ArrayList getActiveStates() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) this.registry).values().iterator();
        while (it.hasNext()) {
            FragmentStateHolder holder = (FragmentStateHolder) it.next();
            if (holder != null) {
                arrayList.add(holder);
            }
        }
        return arrayList;
    }

*/
    /**
     * Unlike getActiveStates, cleared slots show up here as null entries.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) this.registry).values()) {
            arrayList.add(holder != null ? holder.fragment : null);
        }
        return arrayList;
    }

    public ClassSymbol loadClassDescriptor(ClassIdentifier classId, List typeParametersCount) {
        ParameterChecks.requireNonNull(classId, "classId");
        return (ClassSymbol) ((MemoizedFunction) this.state).apply(new ClassRequest(classId, typeParametersCount));
    }

*/
    /**
     * When empty, returns the shared immutable empty list. Otherwise it returns a copy taken under
     * the list's lock, so later adds do not appear in it.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public List getAddedFragments() {
        if (((ArrayList) this.source).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList();
        synchronized (((ArrayList) this.source)) {
            arrayList.addAll((ArrayList) this.source);
        }
        return arrayList;
    }

    public MetadataSource loadResourceFile(String resourceName) {
        // The first check avoids the lock once a file is loaded. The second check, inside the
        // lock, stops two threads from parsing the same file.
        if (!((ConcurrentHashMap) this.state).containsKey(resourceName)) {
            synchronized (this) {
                if (!((ConcurrentHashMap) this.state).containsKey(resourceName)) {
                    Collection entries;
                    try {
                        InputStream stream = ((ClassPathResourceProvider) ((ResourceProvider) this.source)).open(resourceName);
                        entries = MetadataParser.parse(stream);
                    } catch (IllegalArgumentException e) {
                        // Both parse failures are rethrown naming the file. The name is not
                        // recorded, so a later call tries again.
                        throw new IllegalStateException("Failed to read file ".concat(resourceName), e);
                    } catch (IllegalStateException e2) {
                        throw new IllegalStateException("Failed to read file ".concat(resourceName), e2);
                    }
                    for (RegionMetadata regionMetadata : (Collection<RegionMetadata>) entries) {
                        MetadataContainer container = (MetadataContainer) this.cache;
                        KeyedStore store = container.byRegion;
                        // Entries for region "001" go to the non-geographical list, and every
                        // other entry is keyed by region.
                        if (((String) ((KeyExtractor) store.keyExtractor).keyOf(regionMetadata)).equals("001")) {
                            container.nonGeographical.add(regionMetadata);
                        } else {
                            store.add(regionMetadata);
                        }
                    }
                    ((ConcurrentHashMap) this.state).put(resourceName, resourceName);
                }
            }
        }
        // Returns the whole container, not just this file's entries.
        return (MetadataContainer) this.cache;
    }

    public void makeActive(FragmentStateHolder newFragment) {
        DetailsHost detailsHost = newFragment.fragment;
        String str = detailsHost.who;
        HashMap map = (HashMap) this.registry;
        // A live holder already under who is kept. A slot cleared to null is replaced.
        if (map.get(str) != null) {
            return;
        }
        map.put(detailsHost.who, newFragment);
        if (FragmentCoordinator.isLoggable(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + detailsHost);
        }
    }

    public void makeInactive(FragmentStateHolder newFragment) {
        HashMap map = (HashMap) this.registry;
        DetailsHost detailsHost = newFragment.fragment;
        // Retained fragments are first removed from the retained store.
        if (detailsHost.retainInstance) {
            ((RetainedFragmentStore) this.state).removeRetained(detailsHost);
        }
        // The slot is cleared to null rather than removed, and only if the map still holds this
        // exact holder, so a newer holder under the same who survives.
        if (map.get(detailsHost.who) == newFragment && ((FragmentStateHolder) map.put(detailsHost.who, null)) != null && FragmentCoordinator.isLoggable(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + detailsHost);
        }
    }

*/
    /**
     * A null bundle removes the saved state. Either way, the previous bundle for who, or null, is
     * returned.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public Bundle putSavedState(Bundle bundle, String who) {
        HashMap map = (HashMap) this.cache;
        if (bundle != null) {
            return (Bundle) map.put(who, bundle);
        }
        return (Bundle) map.remove(who);
    }

    public void flushPendingBundles() {
        ArrayList arrayList = (ArrayList) this.registry;
        // An empty list is not stored, so the name gets no entry.
        if (arrayList.isEmpty()) {
            return;
        }
        ((HashMap) ((ModuleBuilder) this.cache).partsByName).put((QualifiedName) this.source, arrayList);
    }

    public LayoutBannerBinding createLoader(int id, ClassIdentifier classId, MetadataVersion jvm) {
        QualifiedName baseName = (QualifiedName) this.source;
        // Parts are keyed by base name, "@" and id. For example, base "a/B" with id 3 gives
        // "a/B@3".
        QualifiedName indexedName = new QualifiedName(baseName.value + "@" + id);
        ModuleBuilder builder = (ModuleBuilder) this.state;
        HashMap map = (HashMap) builder.partsByName;
        List arrayList = (List) map.get(indexedName);
        // The list is created once per key and reused, so later calls with the same id resolve
        // against the same list.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            map.put(indexedName, arrayList);
        }
        return ((EventPayload) builder.resolver).resolve(classId, jvm, arrayList);
    }

*/
    /**
     * Returns only the last statement's result, or n_2.o when there are no statements.
     */
/* Library code merged into this class (see the note above); kept as text, not built:
    public n_2 evaluateStatements(ScriptScope arg, y1_2... statements) {
        n_2 result = n_2.o;
        for (y1_2 statement : statements) {
            result = StatementEvaluator.evaluate(statement);
            ScopeChecks.requireScope((ScriptScope) this.cache);
            // Only results of these two types are passed to source together with arg, and that
            // call's value replaces the result.
            if ((result instanceof com.google.android.gms.internal.measurement.o_2) || (result instanceof com.google.android.gms.internal.measurement.m_2)) {
                result = ((com.google.android.gms.internal.measurement.t_2) this.source).c(arg, result);
            }
        }
        return result;
    }
*/

    /**
     * The tracks DAO (database layout): the insert adapter held in registry, in a write
     * transaction (TrackDatabaseTask type 0).
     */
    @Override
    public Object insertTrack(Track track, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending((RoomDatabase) this.source, false, true, new TrackDatabaseTask(this, track, 0), continuation);
    }

    /**
     * The delete adapter held in state, in a write transaction (TrackDatabaseTask type 1).
     */
    @Override
    public Object deleteTrack(Track track, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending((RoomDatabase) this.source, false, true, new TrackDatabaseTask(this, track, 1), continuation);
    }

    /**
     * The tracks query is CallbackDispatcher kind 3; the LiveData runs it again after every change
     * to tracks_table.
     */
    @Override
    public LiveData<List<Track>> getAllTracks() {
        return ((RoomDatabase) this.source).getInvalidationTracker().createLiveData(new String[]{"tracks_table"}, false, new CallbackDispatcher(this, 3));
    }
}
