/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function object. invoke casts its first
 * argument to the deserializer and its second to a FunctionProto, then calls loadFunction.
 * getOwner, getName and getSignature report that target to reflection.
 */
package app.meta;

import app.proto.FunctionProto;

import kotlin.jvm.functions.Function2;

import app.runtime.FunctionReference;
import app.runtime.ReflectionFactory;

import app.deserialization.MemberDeserializer;

import app.reflection.KDeclarationContainer;

public final class FunctionLoader extends FunctionReference implements Function2 {
    /**
     * Shared instance; the arity 2 given to the superclass matches the two arguments invoke takes.
     */
    public static final FunctionLoader INSTANCE = new FunctionLoader(2);

    public FunctionLoader(int arity) {
        super(arity);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ReflectionFactory.instance.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MemberDeserializer memberDeserializer = (MemberDeserializer) o;
        FunctionProto p1 = (FunctionProto) o1;
        return memberDeserializer.loadFunction(p1);
    }
}
