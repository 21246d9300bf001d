/*
 * Supplies an in-memory "AndroidKeyStore" JCA provider so that code asking for that keystore or
 * for AES key generation gets working objects. Generator records the KeyGenParameterSpec passed to
 * init, creates a plain AES key of the spec's size, and files it under the spec's alias in the
 * shared map that Store reads and writes. install() does not clear the map, so keys survive
 * re-registration.
 */
package start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's Android keystore for the tests (Robolectric has none): the app's encrypted files (security-crypto's
 * master key, Tink's keyset key) keep their AES keys here, in memory, under the aliases they are generated with.
 */
internal object FakeAndroidKeyStore {
    /**
     * Maps an alias to its key. It is shared by every Store and Generator instance.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /** Registers the "AndroidKeyStore" provider, again for each sandbox (the keys' spec class is the sandbox's). */
    fun install() {
        // Security.addProvider does nothing when a provider of the same name is already installed,
        // so the old one is removed first.
        Security.removeProvider("AndroidKeyStore")
        @Suppress("DEPRECATION")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "Test Android keystore") {
            init {
                // The framework instantiates these classes by name through reflection, which needs
                // public no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Only key entries passed as a Key object are supported; raw-bytes and certificate entries
         * throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing, so entries live only in the map for the life of the
         * process.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        /**
         * The cast throws for any spec other than KeyGenParameterSpec. If this init was never
         * called, generateKey fails on the null spec.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            val spec = spec!!
            return KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey().also { keys[spec.keystoreAlias] = it }
        }
    }
}
