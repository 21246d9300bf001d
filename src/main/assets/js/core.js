/* Article page script: nothing to set up for the bundled pages. */
