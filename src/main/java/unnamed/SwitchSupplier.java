/*
 * A single Function0 that runs one of many lazily evaluated bodies, chosen by an integer kind and
 * applied to one target object cast to whatever type that kind expects. Instances share nothing
 * with each other except in case 3, which caches the React host in ReactHostHolder's static field.
 * Any Throwable, including checked ones from resource lookup, URI conversion or reflection, leaves
 * invoke unchanged through rethrowUnchecked. A mismatched pairing of kind and target fails with a
 * ClassCastException at the first cast.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.horcrux.svg.SvgPackage;
import com.swmansion.enriched.markdown.parser.MarkdownASTNode;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;
import com.t3tools.t3code.preview.MainApplication;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.ui.CircularProgressIndicatorProps;
import expo.modules.ui.CircularWavyProgressIndicatorProps;
import expo.modules.ui.LinearWavyProgressIndicatorProps;

import io.github.expo.modules.v2.react.ReactRuntime;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value
     * falls to the default window-extensions check.
     */
    public final int kind;
    /**
     * Cast to a type decided by kind, so whoever constructs this object must pair the two to match
     * the cases below.
     */
    public final Object target;

    public SwitchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Catches everything so that getResources, toURI, loadClass and getDeclaredMethod can
        // throw checked exceptions out of a method that declares none.
        try {
            switch (this.kind) {
                // Cases 0 to 2 share one shape and differ only in module type and the two integer
                // codes passed through.
                case 0: {
                    LightSensorModule thisRef = (LightSensorModule) this.target;
                    ModuleAppContext appContext = thisRef.getAppContext();
                    // The callback reaches the module only through a WeakReference, so the
                    // returned connection holds no strong reference to the module itself.
                    return new SensorConnection(5, appContext, new WeakModuleCallback(new WeakReference<>(thisRef), 4));
                }
                case 1: {
                    MagnetometerModule thisRef2 = (MagnetometerModule) this.target;
                    ModuleAppContext appContext = thisRef2.getAppContext();
                    return new SensorConnection(2, appContext, new WeakModuleCallback(new WeakReference<>(thisRef2), 5));
                }
                case 2: {
                    MagnetometerUncalibratedModule thisRef3 = (MagnetometerUncalibratedModule) this.target;
                    ModuleAppContext appContext = thisRef3.getAppContext();
                    return new SensorConnection(14, appContext, new WeakModuleCallback(new WeakReference<>(thisRef3), 6));
                }
                case 3: {
                    // Builds the React host once and caches it for later calls.
                    Context applicationContext = (MainApplication) this.target;
                    int i = MainApplication.initTrigger;
                    // Replaces the target with its application context; that context is what the
                    // handlers, the weak reference and the host below all receive.
                    applicationContext = applicationContext.getApplicationContext();
                    applicationContext.getClass();
                    // The package order given here is the order handed to the host delegate.
                    List<NativePackage> packageList = Arrays.asList(new NativePackage[]{new AppReactPackage(), new DualReactPackage(1), new ExtraReactPackage(), new DualReactPackage(0), new BundledReactPackage(), new TripleReactPackage(0), new ReanimatedPackage(), new TripleReactPackage(2), new TripleReactPackage(1), new PairedReactPackage(1), new SvgPackage(), new PairedReactPackage(0), new WorkletsPackage()});
                    ArrayList packages = new ArrayList<>(packageList);
                    // Construction runs only while the cached host is null; every later call skips
                    // straight to returning the cached instance.
                    if (ReactHostHolder.reactHost == null) {
                        Iterable expoPackages = ExpoPackageRegistry.packages();
                        ArrayList handlerList = new ArrayList();
                        // Each Expo package may contribute several host handlers, and addAll
                        // appends them in package order.
                        for (ExpoPackage expoPackage : (Iterable<ExpoPackage>) expoPackages) {
                            CollectionUtils.addAll(handlerList, expoPackage.createReactNativeHostHandlers(applicationContext));
                        }
                        ArrayList handlers = handlerList;
                        // This loop only null-checks each handler.
                        for (HostHandler it : (ArrayList<HostHandler>) handlers) {
                            it.getClass();
                        }
                        Object contextReference = new WeakReference<>(applicationContext);
                        var hermesInstance = new HermesInstance(HermesInstance.initHybrid(false));
                        // The delegate receives the packages, the handlers and the Hermes
                        // instance, plus two fixed bundle path strings.
                        HostDelegate hostDelegate = new HostDelegate((WeakReference<Context>) contextReference, packages, ".expo/.virtual-metro-entry", "index.android.bundle", (List<HostHandler>) handlers, hermesInstance);
                        ComponentFactory componentFactory = new ComponentFactory();
                        // Default components are registered on the factory before the host is
                        // built with it.
                        DefaultComponentsRegistry.register(componentFactory);
                        for (HostHandler handler : (ArrayList<HostHandler>) handlers) {
                            HostRegistry.configure(handler.identifier, false);
                        }
                        // Each handler's identifier is configured in HostRegistry before the host
                        // exists.
                        var reactHostImpl = new ReactHostImpl(applicationContext, hostDelegate, componentFactory);
                        // The same host and its exception handler are attached to the HostRegistry
                        // singleton once per handler, so with no handlers neither is attached.
                        for (HostHandler handler : (ArrayList<HostHandler>) handlers) {
                            handler.getClass();
                            HostRegistry.getInstance().attachHost(new WeakReference<>(reactHostImpl));
                            // The host's f value is null-checked, then installed as the registry's
                            // exception handler.
                            HostExceptionHandler exceptionHandler = reactHostImpl.f;
                            exceptionHandler.getClass();
                            HostRegistry.getInstance().setExceptionHandler(exceptionHandler);
                        }
                        // The listener takes the full handler list and is handed to the host
                        // through its r field.
                        HandlerLifecycleListener lifecycleListener = new HandlerLifecycleListener(handlers);
                        reactHostImpl.r.add(lifecycleListener);
                        // The host is stored only after every handler is wired, so later calls
                        // reuse a fully configured host.
                        ReactHostHolder.reactHost = reactHostImpl;
                    }
                    var reactHost = ReactHostHolder.reactHost;
                    reactHost.getClass();
                    return reactHost;
                }
                case 4: {
                    FloatConfig config = (FloatConfig) this.target;
                    // Returns true unless the current swipe state is Hidden, so every other
                    // visibility value counts as shown; the boolean is boxed to match Object.
                    return (SheetVisibility) ((ObservableValue) config.swipeState.currentValue).getValue() != SheetVisibility.Hidden;
                }
                case 5: {
                    LocalInvalidationManager manager = (LocalInvalidationManager) this.target;
                    // Resets the invalidated flag before the queued nodes are processed.
                    manager.invalidated = false;
                    HashSet<CompatNode> set = new HashSet<>();
                    ObjectVector insertedNodes = manager.insertedNodes;
                    if (insertedNodes != null) {
                        Object[] nodeItems = insertedNodes.items;
                        int nodeCount = insertedNodes.size;
                        // insertedNodes and insertedKeys are parallel vectors: the key at a given
                        // index belongs to the node at that same index.
                        for (int index = 0; index < nodeCount; index++) {
                            TreeNode treeNode = (TreeNode) nodeItems[index];
                            ObjectVector insertedKeys = manager.insertedKeys;
                            if (insertedKeys == null) {
                                insertedKeys = new ObjectVector();
                                manager.insertedKeys = insertedKeys;
                            }
                            LocalKey key = (LocalKey) insertedKeys.get(index);
                            ModifierNode head = (ModifierNode) treeNode.chain.head;
                            // Only attached heads have their consumers invalidated; detached ones
                            // are skipped but are still cleared below.
                            if (head.attached) {
                                LocalInvalidationManager.invalidateConsumersOf(head, key);
                            }
                        }
                        // Both vectors are cleared after the pass, so the next invocation starts
                        // empty and the two stay index-aligned.
                        insertedNodes.clear();
                        ObjectVector insertedKeys = manager.insertedKeys;
                        if (insertedKeys != null) insertedKeys.clear();
                    }
                    ObjectVector removedNodes = manager.removedNodes;
                    if (removedNodes != null) {
                        Object[] nodeItems = removedNodes.items;
                        int nodeCount = removedNodes.size;
                        // Same pairing for removed nodes: node i pairs with key i, and only
                        // attached nodes are invalidated.
                        for (int index = 0; index < nodeCount; index++) {
                            ModifierNode node = (CompatNode) nodeItems[index];
                            ObjectVector removedKeys = manager.removedKeys;
                            if (removedKeys == null) {
                                removedKeys = new ObjectVector();
                                manager.removedKeys = removedKeys;
                            }
                            LocalKey key = (LocalKey) removedKeys.get(index);
                            if (node.attached) {
                                LocalInvalidationManager.invalidateConsumersOf(node, key);
                            }
                        }
                        removedNodes.clear();
                        ObjectVector removedKeys = manager.removedKeys;
                        if (removedKeys != null) removedKeys.clear();
                    }
                    for (CompatNode node : set) {
                        node.refreshConsumers();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    NativeModuleBase module = (NativeModuleBase) this.target;
                    // Resolves through the module's own app context, passing the module itself as
                    // the argument.
                    return module.getAppContext().resolveForModule(module);
                }
                case 7: {
                    ModuleEntry holder = (ModuleEntry) this.target;
                    // The flag is set before construction begins, so it stays true even if
                    // building the object throws.
                    holder.jsObjectRequested = true;
                    NativeModuleBase ownerObject = holder.module;
                    // The trace section name is a fixed prefix plus the module name and .jsObject,
                    // shortened by clampName; the finally block ends the section on every path.
                    Trace.beginSection(TraceSections.clampName("[ExpoModulesCore] " + holder.getModuleName().concat(".jsObject")));
                    try {
                        ModuleAppContext appContext = ownerObject.getAppContext();
                        var runtime = ownerObject.getRuntime();
                        JNIDeallocator deallocator = runtime.getDeallocator();
                        // Both objects share the runtime's deallocator, and the bridging object
                        // must be filled by decorateBridgingObject before it decorates the module
                        // object.
                        var bridgingObject = new JSDecoratorsBridgingObject(deallocator);
                        ModuleEntry.decorateBridgingObject(holder, bridgingObject, appContext, runtime);
                        String moduleName = holder.getModuleName();
                        var javaScriptModuleObject = new JavaScriptModuleObject(deallocator, moduleName);
                        javaScriptModuleObject.decorate(bridgingObject);
                        return javaScriptModuleObject;
                    } finally {
                        Trace.endSection();
                    }
                }
                case 8: {
                    StoredValueOwner owner = (StoredValueOwner) this.target;
                    // Returns the stored field as is, with no computation.
                    return owner.storedValue;
                }
                case 9: {
                    ComputedValueOwner owner = (ComputedValueOwner) this.target;
                    // Recomputes the value on every invocation.
                    return owner.computeValue();
                }
                case 10: {
                    StateContainer container = (StateContainer) this.target;
                    // Reads the source's current state value each time it is invoked.
                    ContainerValue containerValue = (ContainerValue) container.source.valueState.getValue();
                    return containerValue;
                }
                case 11: {
                    Pair[] pairsArray = (Pair[]) this.target;
                    Map linkedHashMap;
                    // Chooses the map by pair count: zero gives the shared empty instance, one
                    // gives a single-entry map, and two or more give a LinkedHashMap sized by
                    // capacityFor and filled in array order. For example, three pairs produce a
                    // LinkedHashMap of capacityFor(3).
                    switch (pairsArray.length) {
                        case 0:
                            linkedHashMap = NoEntriesMap.INSTANCE;
                            break;
                        case 1:
                            linkedHashMap = MapFactories.singleEntry((Pair) pairsArray[0]);
                            break;
                        default:
                            linkedHashMap = new LinkedHashMap(MapFactories.capacityFor(pairsArray.length));
                            MapFilling.putPairs(linkedHashMap, pairsArray);
                    }
                    return linkedHashMap;
                }
                case 12: {
                    SourceModel source = (SourceModel) this.target;
                    return new SourceModelView(source);
                }
                case 13: {
                    PedometerModule module = (PedometerModule) this.target;
                    ModuleAppContext appContext = module.getAppContext();
                    // Unlike cases 0 to 2, the callback receives the module directly as well as
                    // through the weak reference.
                    return new SensorConnection(19, appContext, new StepCountCallback(new WeakReference<>(module), 23, module));
                }
                case 14: {
                    ContextStrategy strategy = (ContextStrategy) this.target;
                    StrategyContext context = strategy.context;
                    // Wraps the strategy's context, not the strategy itself.
                    return new ContextBoundValue(context);
                }
                case 15: {
                    ProviderModel model = (ProviderModel) this.target;
                    return new ProviderModelView(model);
                }
                case 16: {
                    OpenPolymorphicSerializer serializer = (OpenPolymorphicSerializer) this.target;
                    KClassRef baseClass = serializer.baseClass;
                    // The descriptor is named kotlinx.serialization.Polymorphic, has the default
                    // polymorphic kind and no type parameters, and takes its elements from a
                    // builder with selector 2 and this serializer.
                    DescriptorElementsBuilder elementsBuilder = new DescriptorElementsBuilder(2, serializer);
                    var descriptor = DescriptorBuilder.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.DEFAULT, new DescriptorSpec[0], elementsBuilder);
                    // baseClass is null-checked only after the descriptor is built, then wrapped
                    // with the descriptor so the result carries the serializer's base class.
                    baseClass.getClass();
                    return new ContextAwareDescriptor(descriptor, baseClass);
                }
                case 17: {
                    RootedTree tree = (RootedTree) this.target;
                    var root = RootedTree.computeRoot(tree);
                    return root;
                }
                case 18: {
                    CircularWavyProgressIndicatorProps props = (CircularWavyProgressIndicatorProps) this.target;
                    Float progress = props.getProgress();
                    // Unboxing makes a null progress throw a NullPointerException instead of being
                    // returned; the boxed value is what gets returned.
                    progress.floatValue();
                    return progress;
                }
                case 19: {
                    LinearWavyProgressIndicatorProps props = (LinearWavyProgressIndicatorProps) this.target;
                    Float progress = props.getProgress();
                    // Same null check as the circular wavy case.
                    progress.floatValue();
                    return progress;
                }
                case 20: {
                    CircularProgressIndicatorProps props = (CircularProgressIndicatorProps) this.target;
                    Float progress = props.getProgress();
                    // Same null check as the wavy cases.
                    progress.floatValue();
                    return progress;
                }
                case 21: {
                    ValueSource source = (ValueSource) this.target;
                    return source.current();
                }
                case 22: {
                    ReactRuntime runtime = (ReactRuntime) this.target;
                    return ReactRuntime.Companion.a(runtime);
                }
                case 23: {
                    CancellableJob job = (CancellableJob) this.target;
                    // Counts one fake cancellation on the job and returns only Unit.
                    CancellationCounters.increaseFakeCancellationCount(job);
                    return Unit.INSTANCE;
                }
                case 24: {
                    CancellableHandle handle = ((HandleOwner) this.target).handle;
                    handle.getClass();
                    // The handle is null-checked, then cancelled.
                    handle.cancel();
                    return Unit.INSTANCE;
                }
                case 25: {
                    PositionDispatcher dispatcher = (PositionDispatcher) this.target;
                    // pendingCallback is cleared before dispatching, so any callback scheduled
                    // during dispatch survives instead of being overwritten with null afterward.
                    dispatcher.pendingCallback = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        // The finally block ends the trace section even if dispatch throws.
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ElementEntry[] elements = (ElementEntry[]) this.target;
                    // Copies the array, then adds every copied element to a fresh ElementSet,
                    // which is returned wrapped in a holder.
                    Object[] copy = Arrays.copyOf(elements, elements.length);
                    ElementSet elementSet = new ElementSet();
                    elementSet.addAll(ArrayViews.asList(copy));
                    return new ElementSetHolder<>(elementSet);
                }
                case 27: {
                    NodeHandlerMapBuilder handlers;
                    MarkdownRenderer renderer = (MarkdownRenderer) this.target;
                    // Maps every Markdown node type to a handler: block types share the renderer's
                    // context with a selector code, lists differ only by the ordered flag, inline
                    // styles take only a style code, and text and the two break kinds reuse the
                    // renderer's own handler objects.
                    handlers = new NodeHandlerMapBuilder();
                    MarkdownASTNode.NodeType nodeType = MarkdownASTNode.NodeType.Paragraph;
                    MarkdownContext context = renderer.renderContext;
                    handlers.put(nodeType, new ContextNodeHandler(context, 6));
                    handlers.put(MarkdownASTNode.NodeType.Heading, new ContextNodeHandler(context, 4));
                    handlers.put(MarkdownASTNode.NodeType.Blockquote, new ContextNodeHandler(context, 1));
                    // Admonition gets a handler built with the same arguments as Blockquote.
                    handlers.put(MarkdownASTNode.NodeType.Admonition, new ContextNodeHandler(context, 1));
                    handlers.put(MarkdownASTNode.NodeType.CodeBlock, new ContextNodeHandler(context, 2));
                    handlers.put(MarkdownASTNode.NodeType.UnorderedList, new ListNodeHandler(context, false));
                    handlers.put(MarkdownASTNode.NodeType.OrderedList, new ListNodeHandler(context, true));
                    handlers.put(MarkdownASTNode.NodeType.ListItem, new ContextNodeHandler(context, 5));
                    handlers.put(MarkdownASTNode.NodeType.Text, renderer.textHandler);
                    handlers.put(MarkdownASTNode.NodeType.Link, new LinkNodeHandler(context));
                    handlers.put(MarkdownASTNode.NodeType.Strong, new InlineStyleHandler(7));
                    handlers.put(MarkdownASTNode.NodeType.Emphasis, new InlineStyleHandler(0));
                    handlers.put(MarkdownASTNode.NodeType.Strikethrough, new InlineStyleHandler(6));
                    handlers.put(MarkdownASTNode.NodeType.Underline, new InlineStyleHandler(9));
                    handlers.put(MarkdownASTNode.NodeType.Superscript, new ScriptOffsetHandler(1));
                    handlers.put(MarkdownASTNode.NodeType.Subscript, new ScriptOffsetHandler(0));
                    handlers.put(MarkdownASTNode.NodeType.Highlight, new InlineStyleHandler(1));
                    handlers.put(MarkdownASTNode.NodeType.Code, new ContextNodeHandler(context, 3));
                    handlers.put(MarkdownASTNode.NodeType.Image, new InlineStyleHandler(2));
                    handlers.put(MarkdownASTNode.NodeType.LineBreak, renderer.lineBreakHandler);
                    handlers.put(MarkdownASTNode.NodeType.SoftBreak, renderer.softBreakHandler);
                    handlers.put(MarkdownASTNode.NodeType.ThematicBreak, new ContextNodeHandler(context, 7));
                    handlers.put(MarkdownASTNode.NodeType.BlankLine, new ContextNodeHandler(context, 0));
                    handlers.put(MarkdownASTNode.NodeType.Spoiler, new InlineStyleHandler(5));
                    return handlers.build();
                }
                case 28: {
                    ResourceRootsFileSystem fileSystem = (ResourceRootsFileSystem) this.target;
                    var cl = fileSystem.classLoader;
                    StorageSystem systemFileSystem = fileSystem.systemFileSystem;
                    // Roots come from two sources: directories returned for the empty resource
                    // name, and archives located through their manifest files.
                    Iterable rootUrls = Collections.list(cl.getResources(""));
                    ArrayList roots = new ArrayList();
                    for (Object element : rootUrls) {
                        URL it = (URL) element;
                        Pair pair = null;
                        // Only file URLs become roots, each paired with the system file system;
                        // URLs with any other protocol yield no pair and are dropped.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(it.getProtocol(), "file")) {
                            String separator = FsPath.SEPARATOR;
                            FsPath path = FsPaths.fromFile(new File(it.toURI()));
                            pair = new Pair<>(systemFileSystem, path);
                        }
                        if (pair != null) {
                            roots.add(pair);
                        }
                    }
                    Iterable manifestUrls = Collections.list(cl.getResources("META-INF/MANIFEST.MF"));
                    ArrayList manifestRoots = new ArrayList();
                    for (Object element : manifestUrls) {
                        URL url = (URL) element;
                        String stringValue = url.toString();
                        Pair newPair = null;
                        int exclamationMarkIndex;
                        // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, substring(4, index of the
                        // !) drops the 4-character jar: prefix and everything from the ! onward,
                        // leaving file:/a/b.jar.
                        if (StringMatching.startsWith(stringValue, "jar:file:", false) && (exclamationMarkIndex = StringSearch.indexOfString(stringValue, 0, 6, "!")) != -1) {
                            String separator = FsPath.SEPARATOR;
                            URI create = URI.create(stringValue.substring(4, exclamationMarkIndex));
                            // Each archive is opened as a zip file system layered on the system
                            // file system and paired with the shared root path.
                            ZipFs zipFileSystem = ZipArchives.open(FsPaths.fromFile(new File(create)), systemFileSystem, new EntryFilter(23));
                            var rootPath = ResourceRootsFileSystem.ROOT_PATH;
                            newPair = new Pair<>(zipFileSystem, rootPath);
                        }
                        if (newPair != null) {
                            manifestRoots.add(newPair);
                        }
                    }
                    // Combines the directory roots and the archive roots into a single result.
                    return Remember.plus(roots, manifestRoots);
                }
                default: {
                    ExtensionsLoaderHolder holder = (ExtensionsLoaderHolder) this.target;
                    // Reflectively checks that the provider declares a public getWindowExtensions
                    // returning exactly WindowExtensions; a missing class or method throws, and
                    // the catch rethrows it instead of returning false.
                    var providerClass = ((ClassLoader) holder.loader).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method getWindowExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions");
                    var extensionsClass = ((ClassLoader) holder.loader).loadClass("androidx.window.extensions.WindowExtensions");
                    var returnType = getWindowExtensionsMethod.getReturnType();
                    var modifiers = getWindowExtensionsMethod.getModifiers();
                    boolean extensionsDefined = returnType.equals(extensionsClass) && Modifier.isPublic(modifiers);
                    return extensionsDefined;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from reflection and resource lookups without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so the
        // original Throwable is thrown unchanged; the return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
