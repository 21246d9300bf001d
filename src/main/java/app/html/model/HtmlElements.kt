// HtmlElement as its Kotlin users build it, with named arguments: type, data (the attribute map, or
// the text when it is a string), value or content (the text) and children. Hands on to the Java constructors.
package app.html.model

fun HtmlElement(type: HtmlTag, data: Any? = null, value: Any? = null, children: List<Any?>? = null, content: Any? = null): HtmlElement {
    val attributes = data as? Map<*, *>
    val text = (value ?: content)?.toString() ?: data as? String
    val element = HtmlElement(type, LinkedHashMap(attributes ?: emptyMap<Any?, Any?>()), ArrayList(children ?: emptyList()))
    if (text != null) element.children.add(text)
    return element
}
