// The R8 lambda group of package ad under its R8 name: ValueFactory is the readable name StringUtils gives the same
// class (same package, same int-kind Function0 constructor).
package ad

typealias m_2 = ValueFactory
