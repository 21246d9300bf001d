package app.cache;

import A5.f_2;

import B3.e_2;

import java.io.File;

public interface DiskCache {

	void clear();

	File getFile(e_2 key);

	/**
	 * The writer supplies the content stored under the key.
	 */
	void write(e_2 key, f_2 writer);
}
