/*
 * ViewModelProvider.Factory that builds a ViewModel from an FbDao and one local dependency,
 * choosing the class by kind. The first constructor stores a WhereAmI with a kind chosen by the
 * caller; the second stores a ConceptDao and fixes kind 2. create throws IllegalArgumentException
 * when the requested class doesn't match the chosen one. Otherwise it passes the stored
 * dependencies, casting myLocalDao to the type that ViewModel takes.
 */
package app.evvora;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.local.ConceptDao;
import app.data2.FbDao;
import app.data.WhereAmI;
import app.mctest.MCViewModel;
import app.title.TitleViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the ViewModel: 0 builds EvvoRaViewModel, 1 builds MCViewModel,
 * and any other value builds TitleViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Holds a WhereAmI or a ConceptDao depending on the constructor. create casts it by kind, so
     * the kind must fit the constructor used.
     */
    public final Object myLocalDao;
    public final FbDao myDao;

    public ViewModelFactory(WhereAmI whereAmI, FbDao myDao, int kind) {
        this.kind = kind;
        // Only myDao is null-checked; whereAmI is stored as given.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(myDao, "myDao");
            this.myLocalDao = whereAmI;
            this.myDao = myDao;
            return;
        }
        Intrinsics.checkNotNullParameter(myDao, "myDao");
        this.myLocalDao = whereAmI;
        this.myDao = myDao;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0: {
                // isAssignableFrom also accepts supertypes, so asking for ViewModel.class itself
                // passes this check.
                if (!modelClass.isAssignableFrom(EvvoRaViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new EvvoRaViewModel((WhereAmI)this.myLocalDao, this.myDao);
            }
            case 1: {
                if (!modelClass.isAssignableFrom(MCViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MCViewModel((WhereAmI)this.myLocalDao, this.myDao);
            }
        }
        if (!modelClass.isAssignableFrom(TitleViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new TitleViewModel(this.myDao, (ConceptDao)this.myLocalDao);
    }

    public ViewModelFactory(FbDao myDao, ConceptDao myLocalDao) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(myDao, "myDao");
        Intrinsics.checkNotNullParameter(myLocalDao, "myLocalDao");
        this.myDao = myDao;
        this.myLocalDao = myLocalDao;
    }
}
