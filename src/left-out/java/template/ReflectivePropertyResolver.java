/*
 * Resolves a template attribute on a target object by reflection. It builds an argument-type
 * signature and looks for a cached member under the target's class, the attribute name and those
 * types. On a miss, a call with no arguments on a map, an array or a list with a numeric attribute
 * is answered directly, and reference nodes are delegated. Other targets are searched for a getX,
 * isX or hasX accessor, then a plain method, then a public field, across common collection
 * interfaces and then the class itself. A member that is found is cached and invoked, and
 * reflection errors become PebbleException.
 */
package template;

import scope.ScopeInfo;

import values.PollType;

import transaction.TransactionRunner;

import app.ui.binding.StringBuilderHelper;

import app.reflect.MemberCache;

import evaluation.EvaluationContext;

import execution.ExecutionContext;

import execution.ReferenceNode;

import io.pebbletemplates.pebble.error.PebbleException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReflectivePropertyResolver implements PropertyResolver {
    /**
     * Shared across calls and keyed by MemberCacheKey. It stores the field or method found for a
     * class, name and argument signature.
     */
    public final MemberCache memberCache = new MemberCache(1);

    @Override
    public final PollType resolve(Object target, Object attribute, Object[] arguments, EvaluationContext evaluationContext, ExecutionContext executionContext, String fileName, int lineNumber) {
        Object result = null;
        if (target != null) {
            String attributeName = String.valueOf(attribute);
            Class[] argumentTypes;
            if (arguments != null) {
                argumentTypes = new Class[arguments.length];
                for (int index = 0; index < arguments.length; index++) {
                    Object argument = arguments[index];
                    // A null argument leaves a null slot, so two calls that both pass null in the
                    // same position produce equal keys.
                    if (argument == null) {
                        argumentTypes[index] = null;
                    } else {
                        argumentTypes[index] = argument.getClass();
                    }
                }
            } else {
                // Null arguments and an empty array give the same empty signature, but only null
                // arguments take the map, array and list shortcuts below.
                argumentTypes = new Class[0];
            }
            MemberCache cache = this.memberCache;
            Member member = (Member) cache.members.get(new MemberCacheKey(target.getClass(), attributeName, argumentTypes));
            if (member == null) {
                // These shortcuts are never cached, so each such lookup repeats them.
                if (arguments == null) {
                    if (target instanceof Map) {
                        return MapPropertyResolver.INSTANCE.resolve(target, attribute, null, evaluationContext, executionContext, fileName, lineNumber);
                    }
                    if (target.getClass().isArray()) {
                        int index;
                        try {
                            index = Integer.parseInt(String.valueOf(attribute));
                        } catch (NumberFormatException e) {
                            // A non-numeric attribute becomes -1, which falls into the
                            // out-of-range branch. Example: "1" on a length-3 array returns
                            // element 1, while "x" or "5" returns PollType(null).
                            index = -1;
                        }
                        int length = Array.getLength(target);
                        return index >= 0 && index < length ? new PollType(Array.get(target, index)) : new PollType(null);
                    }
                    if (target instanceof List) {
                        List list = (List) target;
                        int index = -1;
                        boolean parsed;
                        try {
                            index = Integer.parseInt(String.valueOf(attribute));
                            parsed = true;
                        } catch (NumberFormatException e) {
                            parsed = false;
                        }
                        // a non-numeric attribute on a list falls through to the accessor lookup
                        if (parsed) {
                            int size = list.size();
                            return index >= 0 && index < size ? new PollType(list.get(index)) : new PollType(null);
                        }
                    }
                }
                // A ReferenceNode answers through its own resolver instead of by reflection.
                if (target instanceof ReferenceNode) {
                    ReferenceNode node = (ReferenceNode) target;
                    return new PollType(node.resolver.getAttribute(executionContext, String.valueOf(attribute), evaluationContext, false, lineNumber));
                }
                ScopeInfo scopeInfo = executionContext.scopeInfo;
                // common collection interfaces are tried before the object's own class
                Class[] candidateTypes = new Class[7];
                candidateTypes[0] = List.class;
                candidateTypes[1] = Set.class;
                candidateTypes[2] = Map.class;
                candidateTypes[3] = Map.Entry.class;
                candidateTypes[4] = Collection.class;
                candidateTypes[5] = Iterable.class;
                // The runtime class is tried last. For an ArrayList target the order is List,
                // Collection, Iterable, then ArrayList, because Set, Map and Map.Entry are
                // skipped.
                Class objectClass = candidateTypes[6] = target.getClass();
                // Throws StringIndexOutOfBoundsException for an empty attribute name. Example:
                // "name" becomes "Name", giving getName, isName and hasName.
                String capitalized = Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
                Iterator iterator = Arrays.asList(candidateTypes).iterator();
                AccessibleObject found = null;
                Member foundMember = null;
                while (iterator.hasNext()) {
                    Class type = (Class) iterator.next();
                    if (!type.isAssignableFrom(objectClass)) {
                        continue;
                    }
                    // The accessor prefixes are tried in the order get, is, has, and the first
                    // method found wins.
                    Method method = MemberCache.findMethod(target, type, StringBuilderHelper.concat("get", capitalized), argumentTypes, fileName, lineNumber, scopeInfo);
                    if (method == null) {
                        method = MemberCache.findMethod(target, type, StringBuilderHelper.concat("is", capitalized), argumentTypes, fileName, lineNumber, scopeInfo);
                    }
                    if (method == null) {
                        method = MemberCache.findMethod(target, type, StringBuilderHelper.concat("has", capitalized), argumentTypes, fileName, lineNumber, scopeInfo);
                    }
                    AccessibleObject accessible = method;
                    Member candidate = method;
                    if (accessible == null) {
                        // Falls back to a method named exactly like the attribute, such as "size".
                        Method plainMethod = MemberCache.findMethod(target, type, attributeName, argumentTypes, fileName, lineNumber, scopeInfo);
                        accessible = plainMethod;
                        candidate = plainMethod;
                    }
                    if (accessible == null) {
                        try {
                            // getField sees only public fields, including inherited ones. If none
                            // exists, accessible stays null and the loop moves on to the next
                            // candidate type.
                            Field field = type.getField(attributeName);
                            accessible = field;
                            candidate = field;
                        } catch (NoSuchFieldException | SecurityException e) {
                            // no accessible public field by that name either
                        }
                    }
                    if (accessible != null) {
                        // Accessibility is set once, before caching, so cached members can be
                        // invoked directly later.
                        accessible.setAccessible(true);
                        found = accessible;
                        foundMember = candidate;
                        break;
                    }
                }
                if (found != null) {
                    // Only successful searches are cached, so an attribute that resolves to
                    // nothing is searched again on every call.
                    cache.members.put(new MemberCacheKey(target.getClass(), attributeName, argumentTypes), found);
                }
                member = foundMember;
            }
            if (member != null) {
                try {
                    if (member instanceof Method) {
                        Method method = (Method) member;
                        // Arguments are passed through convertArguments against the method's
                        // declared parameter types before invocation.
                        result = method.invoke(target, TransactionRunner.convertArguments(arguments, method.getParameterTypes()));
                    } else if (member instanceof Field) {
                        // A field is read directly, and any arguments are ignored.
                        result = ((Field) member).get(target);
                    }
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    throw new PebbleException(e, "Could not call " + member.getName(), lineNumber, fileName);
                }
                return new PollType(result);
            }
        }
        // A null target, or one with no matching member, yields null rather than a PollType
        // holding null.
        return null;
    }
}
