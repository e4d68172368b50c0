/*
 * Writes into a class directory the bean classes, service files, rewritten library classes and
 * template resolvers for a fixed set of library classes. main indexes BEAN_CLASSES together with
 * their superclasses and annotation types, runs ArC's BeanProcessor over that index with added
 * annotation, interceptor-binding, observer and qualifier registrars, and sends each class or
 * service file it produces to write. The bytecode transformers gathered along the way are grouped
 * by target class, and each target is read from its jar, rewritten and written out under its own
 * name. generateResolvers then writes the Qute resolvers for the built-in extension classes and
 * for Object.
 */
package io.quarkus.deployment;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BuiltinScope;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.InjectionPointInfo;
import io.quarkus.arc.processor.InterceptorBindingRegistrar;
import io.quarkus.arc.processor.InterceptorBindingRegistrar.InterceptorBinding;
import io.quarkus.arc.processor.ReflectionRegistration;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.AdditionalBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.ClassOutput;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.generator.ExtensionMethodGenerator;
import io.quarkus.qute.generator.ValueResolverGenerator;
import io.quarkus.runtime.Startup;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.util.HashUtil;
import io.quarkus.security.Authenticated;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.annotation.security.DenyAll;
import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.inject.spi.ObserverMethod;
import javax.inject.Singleton;

import org.jboss.jandex.AnnotationInstance;
import org.jboss.jandex.AnnotationValue;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.ClassInfo;
import org.jboss.jandex.DotName;
import org.jboss.jandex.IndexView;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.MethodInfo;
import org.jboss.jandex.Type;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

/**
 * Build-time tool, not part of the running program: writes into the class directory given as the
 * only argument the classes that a build's bean step and template step would generate. ArC's bean
 * processor runs over the library bean classes that the start-up tasks and their handlers look up,
 * and Qute's generators write the value resolvers that QuteProcessor.initialize names.
 */
public class ClassGenerator {

    /**
     * Names that seed the index; each is indexed with its superclasses and annotation types, and
     * any of them that carries no built-in scope annotation gets AdditionalBean added by the
     * annotation transformer in main.
     */
    static final String[] BEAN_CLASSES = {
            "io.quarkus.arc.runtime.LaunchModeProducer",
            "io.smallrye.config.inject.ConfigProducer",
            "io.quarkus.vertx.runtime.VertxProducer",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.quarkus.vertx.http.runtime.CurrentRequestProducer",
            "io.quarkus.netty.BossEventLoopGroup",
            "io.quarkus.netty.MainEventLoopGroup",
            "io.quarkus.runtime.annotations.CommandLineArguments",
            "io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider",
            "io.quarkus.security.runtime.SecurityIdentityAssociation",
            "io.quarkus.security.runtime.IdentityProviderManagerCreator",
            "io.quarkus.security.runtime.SecurityIdentityProxy",
            "io.quarkus.security.runtime.X509IdentityProvider",
            "io.quarkus.security.spi.runtime.AuthorizationController",
            "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
            "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
            "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
            "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
            "io.quarkus.security.runtime.interceptor.SecurityHandler",
            "io.quarkus.security.runtime.interceptor.SecurityConstrainer",
            "io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
            "io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
            "io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
            "io.quarkus.oidc.runtime.OidcAuthenticationMechanism",
            "io.quarkus.oidc.runtime.OidcJsonWebTokenProducer",
            "io.quarkus.oidc.runtime.OidcTokenCredentialProducer",
            "io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer",
            "io.quarkus.oidc.runtime.OidcIdentityProvider",
            "io.quarkus.oidc.runtime.DefaultTenantConfigResolver",
            "io.quarkus.oidc.runtime.DefaultTokenStateManager",
            "io.quarkus.oidc.runtime.OidcSessionImpl",
            "io.smallrye.health.SmallRyeHealthReporter",
            "io.smallrye.health.AsyncHealthCheckFactory",
            "io.smallrye.health.registry.LivenessHealthRegistry",
            "io.smallrye.health.registry.ReadinessHealthRegistry",
            "io.smallrye.health.registry.StartupHealthRegistry",
            "io.smallrye.health.registry.WellnessHealthRegistry",
            "io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory",
            "io.smallrye.health.api.HealthGroup",
            "io.smallrye.health.api.HealthGroups",
            "io.quarkus.qute.runtime.EngineProducer",
            "io.quarkus.qute.runtime.TemplateProducer",
            "io.quarkus.qute.runtime.ContentTypes",
            "io.quarkus.qute.Template",
            "io.quarkus.qute.TemplateInstance",
            "io.quarkus.qute.i18n.MessageBundles",
            "io.quarkus.qute.i18n.MessageBundle",
            "io.quarkus.qute.i18n.Message",
            "io.quarkus.qute.i18n.Localized",
    };

    /**
     * Compared by name; an injection point whose required type carries this annotation gets a bean
     * built in registerSyntheticBeans.
     */
    static final DotName CONFIG_ROOT = DotName.createSimple("io.quarkus.runtime.annotations.ConfigRoot");
    /**
     * Read from each class bean to give it a StartupEvent observer, whose priority comes from the
     * annotation's value when it is set.
     */
    static final DotName STARTUP = DotName.createSimple(Startup.class.getName());
    /**
     * Checked on both methods and classes of the Qute extension classes to decide which methods
     * get resolvers.
     */
    static final DotName TEMPLATE_EXTENSION = DotName.createSimple(TemplateExtension.class.getName());

    /**
     * args[0] must be the output directory, or the first line throws
     * ArrayIndexOutOfBoundsException; the processor calls below run in a fixed order, and
     * initialize, validate and generateResources may each add transformers.
     */
    public static void main(String[] args) throws Exception {
        Path output = Path.of(args[0]);
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // The same index is given below as both the bean archive index and the application index.
        IndexView index = BeanArchives.buildBeanArchiveIndex(classLoader, new ConcurrentHashMap<>(),
                index(classLoader, BEAN_CLASSES));
        // Held as DotNames so the annotation transformer can test membership directly against a
        // ClassInfo name.
        Set<DotName> beanClasses = new HashSet<>();
        for (String name : BEAN_CLASSES) {
            beanClasses.add(DotName.createSimple(name));
        }
        // setRemoveUnusedBeans(false) keeps every bean even when no injection point in this index
        // uses it; setTransformUnproxyableClasses(true) lets ArC hand over transformers for
        // unproxyable classes, which transform applies further down.
        BeanProcessor processor = BeanProcessor.builder()
                .setBeanArchiveIndex(index)
                .setApplicationIndex(index)
                .setRemoveUnusedBeans(false)
                .setTransformUnproxyableClasses(true)
                .setOutput(resource -> write(output, resource))
                .addAnnotationTransformer(context -> {
                    // Only listed classes are touched, and only when none of their annotations is
                    // a built-in scope; a listed class already marked @Singleton is left as it is,
                    // while one with no scope gets AdditionalBean.
                    if (context.isClass() && beanClasses.contains(context.getTarget().asClass().name())
                            && !BuiltinScope.isIn(context.getAnnotations())) {
                        context.transform().add(AdditionalBean.class).done();
                    }
                })
                .addInterceptorBindingRegistrar(new InterceptorBindingRegistrar() {
                    // For RolesAllowed, value is a non-binding member, so every role list matches
                    // the same interceptor binding instead of each list needing its own.
                    @Override
                    public List<InterceptorBinding> getAdditionalBindings() {
                        return List.of(InterceptorBinding.of(RolesAllowed.class, Set.of("value")),
                                InterceptorBinding.of(Authenticated.class), InterceptorBinding.of(DenyAll.class),
                                InterceptorBinding.of(PermitAll.class));
                    }
                })
                .addObserverRegistrar(context -> context.beans().forEach(bean -> {
                    // A @Startup bean is created when StartupEvent is fired.
                    AnnotationInstance startup = bean.isClassBean() ? bean.getImplClazz().classAnnotation(STARTUP) : null;
                    // Jandex leaves value() null when @Startup omits it, so
                    // ObserverMethod.DEFAULT_PRIORITY is filled in here; for example @Startup(10)
                    // gives priority 10.
                    if (startup != null) {
                        context.configure().beanClass(bean.getBeanClass()).observedType(StartupEvent.class)
                                .priority(startup.value() == null ? ObserverMethod.DEFAULT_PRIORITY
                                        : startup.value().asInt())
                                .notify(method -> {
                                    // The observer body does
                                    // Arc.container().instance(Arc.container().bean(id)).get() at
                                    // run time, looking the bean up by its identifier; the event
                                    // argument is never read.
                                    ResultHandle container = method.invokeStaticMethod(
                                            MethodDescriptor.ofMethod(Arc.class, "container", ArcContainer.class));
                                    ResultHandle instance = method.invokeInterfaceMethod(
                                            MethodDescriptor.ofMethod(ArcContainer.class, "instance",
                                                    InstanceHandle.class, InjectableBean.class),
                                            container, method.invokeInterfaceMethod(
                                                    MethodDescriptor.ofMethod(ArcContainer.class, "bean",
                                                            InjectableBean.class, String.class),
                                                    container, method.load(bean.getIdentifier())));
                                    method.invokeInterfaceMethod(
                                            MethodDescriptor.ofMethod(InstanceHandle.class, "get", Object.class),
                                            instance);
                                    // The notify body must end with an explicit return, and
                                    // nothing reads its value.
                                    method.returnValue(null);
                                }).done();
                    }
                }))
                .addQualifierRegistrar(() -> Map.of(DotName.createSimple("io.quarkus.qute.Location"), Set.of("value")))
                .build();
        // Each transformer names the class it rewrites; the list only collects them, and they are
        // applied after generateResources.
        List<BytecodeTransformer> transformers = new ArrayList<>();
        processor.registerCustomContexts();
        processor.registerScopes();
        // Synthetic beans are added between registerBeans and initBeanByTypeMap, so the by-type
        // map built next already includes them.
        registerSyntheticBeans(processor.registerBeans(), index);
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        processor.initialize(transformers::add, List.of());
        processor.processValidationErrors(processor.validate(transformers::add));
        // Reflection registrations are dropped; classes and service files go out through
        // setOutput, while transformers are added to the list.
        processor.generateResources(ReflectionRegistration.NOOP, new HashSet<>(), transformers::add, false);
        // Several transformers can target one class, and each call to transform reads a fresh copy
        // from the jar; grouping them lets one read and one write chain all of them, whereas one
        // write per transformer would keep only the last one's change.
        Map<String, List<BytecodeTransformer>> byClass = new HashMap<>();
        for (BytecodeTransformer transformer : transformers) {
            byClass.computeIfAbsent(transformer.getClassToTransform(), name -> new ArrayList<>()).add(transformer);
        }
        for (Map.Entry<String, List<BytecodeTransformer>> entry : byClass.entrySet()) {
            transform(classLoader, output, entry.getKey(), entry.getValue());
        }
        // Runs after the bean classes are written and writes into the same directory.
        generateResolvers(classLoader, output);
    }

    // One resolver for each extension method of quarkus-qute, one for each namespace and priority
    // of its namespace extension methods, and the resolver of Object.
    static void generateResolvers(ClassLoader classLoader, Path output) throws IOException {
        // The prefix names the classes to index and is also the filter in the loop below, so
        // superclasses and annotation types pulled into the index are skipped there.
        String extensions = "io.quarkus.qute.runtime.extensions.";
        IndexView index = index(classLoader, "java.lang.Object", extensions + "CollectionTemplateExtensions",
                extensions + "ConfigTemplateExtensions", extensions + "MapTemplateExtensions",
                extensions + "NumberTemplateExtensions", extensions + "StringTemplateExtensions",
                extensions + "TimeTemplateExtensions");
        // Gizmo gives names with slashes, so resolve places each class in its package directory.
        ClassOutput classOutput = (name, data) -> write(output.resolve(name + ".class"), data);
        ExtensionMethodGenerator generator = new ExtensionMethodGenerator(index, classOutput);
        // A TreeMap visits the groups in key order, so the resolvers come out in the same order on
        // every run.
        Map<String, List<MethodInfo>> namespaces = new TreeMap<>();
        for (ClassInfo type : index.getKnownClasses()) {
            if (!type.name().toString().startsWith(extensions)) {
                continue;
            }
            for (MethodInfo method : type.methods()) {
                // A method's own annotation wins over the one on its class, which takes the static
                // methods that return something from at least one parameter.
                AnnotationInstance extension = method.annotation(TEMPLATE_EXTENSION);
                // A method is skipped only when it has no annotation of its own and the
                // class-level rule does not take it either; in an annotated class, public static
                // String m(String s) passes, while a static void method or one with no parameters
                // does not.
                if (extension == null && (type.classAnnotation(TEMPLATE_EXTENSION) == null
                        || !Modifier.isStatic(method.flags()) || Modifier.isPrivate(method.flags())
                        || ValueResolverGenerator.isSynthetic(method.flags())
                        || method.returnType().kind() == Type.Kind.VOID
                        || method.parameters().isEmpty())) {
                    continue;
                }
                // Methods taken only through the class annotation have no namespace and each gets
                // a resolver of its own.
                AnnotationValue namespace = extension == null ? null : extension.value("namespace");
                // An empty namespace is treated the same as none.
                if (namespace == null || namespace.asString().isEmpty()) {
                    generator.generate(method, null, null, null);
                } else {
                    AnnotationValue priority = extension.value("priority");
                    // Methods of one class that share a namespace and priority share one resolver;
                    // the key joins the three with spaces, for example "a.B ns 5", which is later
                    // split back into a.B, ns and 5, so none of them may contain a space.
                    namespaces.computeIfAbsent(type.name() + " " + namespace.asString() + " "
                            + (priority == null ? TemplateExtension.DEFAULT_PRIORITY : priority.asInt()),
                            key -> new ArrayList<>()).add(method);
                }
            }
        }
        // Both creators are closed in reverse order at the end of each group, resolve before
        // creator.
        for (Map.Entry<String, List<MethodInfo>> group : namespaces.entrySet()) {
            String[] key = group.getKey().split(" ");
            try (ExtensionMethodGenerator.NamespaceResolverCreator creator = generator.createNamespaceResolver(
                    index.getClassByName(DotName.createSimple(key[0])), key[1], Integer.parseInt(key[2]));
                    ExtensionMethodGenerator.NamespaceResolverCreator.ResolveCreator resolve =
                            creator.implementResolve()) {
                for (MethodInfo method : group.getValue()) {
                    // Only methods with an annotation of their own can reach a group, so extension
                    // is never null here.
                    AnnotationInstance extension = method.annotation(TEMPLATE_EXTENSION);
                    AnnotationValue matchName = extension.value("matchName");
                    AnnotationValue matchRegex = extension.value("matchRegex");
                    // Without matchName the method's own name is matched; matchRegex stays null
                    // when it is unset.
                    resolve.addMethod(method, matchName == null ? method.name() : matchName.asString(),
                            matchRegex == null ? null : matchRegex.asString());
                }
            }
        }
        // Uses the index entry for java.lang.Object, which is why that class was listed when the
        // index was built.
        ValueResolverGenerator.builder().setIndex(index).setClassOutput(classOutput)
                .addClass(index.getClassByName(DotName.createSimple("java.lang.Object"))).build().generate();
    }

    // The classes, their superclasses and every annotation type that they use.
    static IndexView index(ClassLoader classLoader, String... classes) throws IOException {
        Indexer indexer = new Indexer();
        // pop takes from the head and add appends to the tail, so the walk is breadth-first from
        // the requested classes.
        Deque<String> pending = new ArrayDeque<>(List.of(classes));
        Set<String> indexed = new HashSet<>();
        while (!pending.isEmpty()) {
            String name = pending.pop();
            // A name queued more than once, such as a shared superclass or an annotation used by
            // several classes, is indexed only once.
            if (!indexed.add(name)) {
                continue;
            }
            try (InputStream in = open(classLoader, name)) {
                ClassInfo info = indexer.index(in);
                // The chain stops at java.lang.Object, which has no superclass.
                if (info.superName() != null) {
                    pending.add(info.superName().toString());
                }
                // The keys cover every annotation type used on the class, its members or their
                // parameters, so those types are indexed too, along with their own annotations.
                info.annotations().keySet().forEach(annotation -> pending.add(annotation.toString()));
            }
        }
        return indexer.complete();
    }

    /**
     * Runs inside registerBeans' context before the by-type map is built: it adds beans backed by
     * ArcRecorder.supplierMap, a SecurityCheckStorage bean taken from SecurityCheckRecorder, and
     * one bean per config root that an injection point requires.
     */
    static void registerSyntheticBeans(BeanRegistrar.RegistrationContext context, IndexView index) {
        // The instances that SyntheticBeansProcessor put into ArcRecorder.supplierMap.
        supplied(context, "io.quarkus.qute.runtime.QuteRecorder$QuteContext", Dependent.class, null).done();
        supplied(context, "io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext", Dependent.class, null).done();
        supplied(context, "io.vertx.core.Vertx", Singleton.class, null).done();
        // The two EventLoopGroup beans differ only in their qualifier, which also gives them
        // distinct ids in supplierMap.
        supplied(context, "io.netty.channel.EventLoopGroup", Singleton.class, "io.quarkus.netty.BossEventLoopGroup").done();
        supplied(context, "io.netty.channel.EventLoopGroup", Singleton.class, "io.quarkus.netty.MainEventLoopGroup").done();
        // TenantConfigBean.Destroyer runs when this bean instance is destroyed.
        supplied(context, "io.quarkus.oidc.runtime.TenantConfigBean", Singleton.class, null)
                .destroyer(TenantConfigBean.Destroyer.class).done();
        // The extra types let injection points of either cache interface resolve to this one bean.
        supplied(context, "io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", Singleton.class, null,
                "io.quarkus.oidc.TokenIntrospectionCache", "io.quarkus.oidc.UserInfoCache").done();
        // defaultBean lets another bean of the same type take precedence over this one.
        supplied(context, "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", Singleton.class,
                null, "io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism").defaultBean().done();
        supplied(context, "io.vertx.ext.web.Router", ApplicationScoped.class, null).done();
        supplied(context, "io.vertx.mutiny.ext.web.Router", ApplicationScoped.class, null).done();
        supplied(context, "io.smallrye.context.SmallRyeManagedExecutor", ApplicationScoped.class, null,
                "org.eclipse.microprofile.context.ManagedExecutor").defaultBean().done();
        // The bean class is Object but the provider type is String[], so a String[] injection
        // point qualified with CommandLineArguments receives the supplied array.
        supplied(context, "java.lang.Object", Dependent.class, "io.quarkus.runtime.annotations.CommandLineArguments")
                .providerType(ArrayType.create(Type.create(DotName.createSimple("java.lang.String"), Type.Kind.CLASS), 1))
                .done();
        // The instance is whatever SecurityCheckRecorder.getStorage returns at the time the bean
        // is created.
        context.configure(SecurityCheckStorage.class)
                .types(SecurityCheckStorage.class)
                .scope(ApplicationScoped.class)
                .creator(method -> method.returnValue(method.invokeStaticMethod(
                        MethodDescriptor.ofMethod(SecurityCheckRecorder.class, "getStorage", SecurityCheckStorage.class))))
                .done();
        // The config roots that beans inject come from the static fields of the generated Config.
        Set<Type> configRoots = new HashSet<>();
        // Only injection points known at this point are scanned, and a required type that is
        // missing from the index is skipped.
        for (InjectionPointInfo injection : context.getInjectionPoints()) {
            ClassInfo type = index.getClassByName(injection.getRequiredType().name());
            if (type != null && type.classAnnotation(CONFIG_ROOT) != null) {
                configRoots.add(injection.getRequiredType());
            }
        }
        // The set drops duplicates when several beans inject the same root; each root then reads
        // the Config field named after its simple name, so x.HttpConfiguration reads
        // Config.HttpConfiguration, just as the step classes do.
        for (Type root : configRoots) {
            context.configure(root.name()).types(root).scope(Dependent.class)
                    .creator(method -> method.returnValue(method.readStaticField(FieldDescriptor.of(
                            "io.quarkus.runtime.generated.Config", root.name().withoutPackagePrefix(),
                            root.name().toString()))))
                    .done();
        }
    }

    // A synthetic bean whose instance comes from the supplier stored under its id in
    // ArcRecorder.supplierMap: the implementation class with dots as underscores, then the sha1
    // of its qualifiers.
    static BeanConfigurator<Object> supplied(BeanRegistrar.RegistrationContext context, String implementation,
            Class<? extends Annotation> scope, String qualifier, String... extraTypes) {
        // At most one qualifier, created with no members.
        List<AnnotationInstance> qualifiers = qualifier == null ? List.of()
                : List.of(AnnotationInstance.create(DotName.createSimple(qualifier), null, List.of()));
        // The id has to match the key under which the supplier was stored; io.vertx.core.Vertx
        // with no qualifier becomes io_vertx_core_Vertx_ followed by the sha1 of "[]", the string
        // form of an empty list.
        String id = implementation.replace('.', '_') + "_" + HashUtil.sha1(qualifiers.toString());
        // The type set is the implementation class plus extraTypes; callers finish the
        // configurator with done() after any further settings.
        BeanConfigurator<Object> bean = context.configure(DotName.createSimple(implementation))
                .addType(DotName.createSimple(implementation))
                .scope(scope)
                .qualifiers(qualifiers.toArray(new AnnotationInstance[0]))
                .creator(method -> {
                    // At run time this is supplierMap.get(id).get(), so the supplier must already
                    // be stored by the time the bean is first created.
                    ResultHandle map = method.readStaticField(
                            FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                    ResultHandle supplier = method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), map,
                            method.load(id));
                    method.returnValue(method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
                });
        for (String type : extraTypes) {
            bean.addType(DotName.createSimple(type));
        }
        return bean;
    }

    /**
     * Only class files and service-provider files are written; any other resource type is dropped.
     */
    static void write(Path output, ResourceOutput.Resource resource) {
        if (resource.getType() == ResourceOutput.Resource.Type.JAVA_CLASS) {
            write(output.resolve(resource.getName() + ".class"), resource.getData());
        } else if (resource.getType() == ResourceOutput.Resource.Type.SERVICE_PROVIDER) {
            write(output.resolve("META-INF/services/" + resource.getName()), resource.getData());
        }
    }

    /**
     * Creates any missing parent directories and overwrites an existing file; an IOException is
     * rethrown unchecked so that it can pass through the output lambdas.
     */
    static void write(Path file, byte[] data) {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The class as its jar holds it, not the copy that an earlier run transformed.
    static InputStream open(ClassLoader classLoader, String name) throws IOException {
        String path = name.replace('.', '/') + ".class";
        for (URL url : Collections.list(classLoader.getResources(path))) {
            if (url.getProtocol().equals("jar")) {
                return url.openStream();
            }
        }
        // Used when no jar holds the class, and then the loader's first match is read, which may
        // be a copy already written to the output directory.
        return classLoader.getResourceAsStream(path);
    }

    // Writes the transformed copy of a library class, which the class path puts ahead of its jar.
    static void transform(ClassLoader classLoader, Path output, String name, List<BytecodeTransformer> transformers)
            throws IOException {
        // COMPUTE_MAXS recomputes the stack and local sizes only, and accept with flags 0 passes
        // the existing frames through unchanged.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        ClassVisitor visitor = writer;
        // Each transformer wraps the visitor built so far, so the last one in the list receives
        // the reader's events first and the writer receives them last.
        for (BytecodeTransformer transformer : transformers) {
            visitor = transformer.getVisitorFunction().apply(name, visitor);
        }
        try (InputStream in = open(classLoader, name)) {
            new ClassReader(in).accept(visitor, 0);
        }
        // The path matches the class name, so the output copy replaces the jar's class for any
        // class path that lists the output directory first.
        write(output.resolve(name.replace('.', '/') + ".class"), writer.toByteArray());
    }
}
