/*
 * Picks the main dispatcher once, in the static initializer, when the class is first initialized.
 * ServiceLoader finds every MainDispatcherFactory using this interface's class loader, and they
 * are gathered into a list. The factory with the highest loadPriority wins and receives the whole
 * list when it creates the dispatcher. A failing factory, a null result or no factory at all
 * throws IllegalStateException out of class initialization, so mainDispatcher is never set to
 * null.
 */
package app.concurrent;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import app.collections.IteratorIterable;
import app.collections.ListsKt;

import concurrency.core.AbstractDispatcher;

import runtime.Checks;

public abstract class MainDispatcherLoader
        {
        public static final AbstractDispatcher mainDispatcher;

        static 
            {
            final int cpuCount = Parallelism.cpuCount;
            AbstractDispatcher dispatcher = null;
            MainDispatcherFactory factory;

            List<MainDispatcherFactory> factories;
            boolean apass;
            String property;

            try
                {
                property = System.getProperty("kotlinx.coroutines.fast.service.loader");
                }
            catch (final SecurityException e)
                {
                // A security manager refusing the read is treated the same as the property being
                // unset.
                property = null;
                }

            if (property != null)
                {
                apass = Boolean.parseBoolean(property);
                }

            final Iterator iterator = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
            Checks.checkParameterNotNull(iterator, "<this>");
            // The iterator is turned into a list so it can be walked for priorities and then
            // passed whole to createDispatcher.
            factories = ListsKt.toList(new IteratorIterable(iterator));

            // Pick the factory with the highest load priority
            Iterator<MainDispatcherFactory> it = factories.iterator();

            if (!it.hasNext())
                {
                factory = null;
                }
            else
                {
                factory = it.next();

                if (it.hasNext())
                    {
                    int p0 = factory.loadPriority();

                    do
                        {
                        final MainDispatcherFactory next = it.next();
                        final int p1 = next.loadPriority();

                        // Strict less-than keeps the earliest factory on ties: priorities 2, 5, 5
                        // select the second entry.
                        if (p0 < p1)
                            {
                            factory = next;
                            p0 = p1;
                            }
                        }
                    while (it.hasNext());
                    }
                }

            if (factory != null)
                {
                try
                    {
                    dispatcher = factory.createDispatcher(factories);
                    }
                catch (final Throwable e)
                    {
                    // A failing factory's error stays the cause, with its hint in the message.
                    throw new IllegalStateException("The Main dispatcher could not be created. " + factory.hintOnError(), e);
                    }
                }

            // This is reached when no factory was found or the chosen one returned null.
            if (dispatcher == null)
                {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
                }

            mainDispatcher = dispatcher;
            }
        }
